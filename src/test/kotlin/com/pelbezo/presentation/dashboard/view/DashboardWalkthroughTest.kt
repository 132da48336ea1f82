package com.pelbezo.presentation.dashboard.view

import android.view.View
import app.databinding.walkthroughLayout
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
        runBlocking { session.profile.profileService.setFullProfile(hashMapOf("profile_photo" to "https://photos.example/mia.jpg".toRequestBody()), hashMapOf(), hashMapOf()) }
        session.login("9000000511")
        val dashboard = session.startApp()
        assertEquals(View.VISIBLE, dashboard.binding.walkthroughLayout.visibility)
        dashboard.window.decorView.findViewById<View>(R.id.iv_skip_one)!!.performClick()
        session.idle()
        assertEquals(false, session.prefs.isGridSpotlightPending)
    }
}
