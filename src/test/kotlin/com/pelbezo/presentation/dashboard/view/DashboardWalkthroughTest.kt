/*
 * Gives a newly signed-up member a profile photo through the profile service, then logs in and
 * starts the app. The test checks that the walkthrough overlay is visible and that, of all eight
 * hint texts, only the first one and its next button show. A tap on skip must then leave the
 * session prefs' isGridSpotlightPending flag false. The photo is stored before login and app
 * start, so the dashboard opens for a member who already has one.
 */
package com.pelbezo.presentation.dashboard.view

import android.view.View
import app.databinding.walkthroughLayout
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's walkthrough on its first start with a photo; its skip stores it as seen. */
@RunWith(RobolectricTestRunner::class)
class DashboardWalkthroughTest {
    private val session = DashboardSession()

    @Test
    fun theFirstStartRunsTheWalkthroughAndSkipEndsIt() {
        session.signUp("9000000511", "Mia")
        // setFullProfile takes multipart parts, so the photo URL goes in as a request body; the
        // other two maps stay empty.
        runBlocking { session.profile.profileService.setFullProfile(hashMapOf("profile_photo" to "https://photos.example/mia.jpg".toRequestBody()), hashMapOf(), hashMapOf()) }
        session.login("9000000511")
        val dashboard = session.startApp()
        assertEquals(View.VISIBLE, dashboard.binding.walkthroughLayout.visibility)
        // The first step shows its own hint only, and its next button.
        val hints = listOf("Tap here to like a profile", "Tap here to pass on a profile", "Verified members show this badge", "Swipe left to pass",
            "Swipe right to like", "Tap your photo to open your profile and settings", "Tap here to report a profile", "Search for people by distance, age and more")
        // describe yields the screen's shown text. Filtering the hint list against it proves the
        // first hint is present and the seven others are absent.
        val shown = AppStart.describe(dashboard)
        assertEquals(listOf(hints[0]), hints.filter { it in shown })
        assertTrue(dashboard.window.decorView.findViewById<View>(R.id.iv_next_one)!!.isShown)
        // The click is performed on the view directly, so no layout pass is needed first.
        dashboard.window.decorView.findViewById<View>(R.id.iv_skip_one)!!.performClick()
        // Lets the skip's work finish before the stored flag is read.
        session.idle()
        assertEquals(false, session.prefs.isGridSpotlightPending)
    }
}
