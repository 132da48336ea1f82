package com.pelbezo.presentation.profile.view

import android.os.Looper
import com.pelbezo.AppStart
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The profile hub from the app's start: the dashboard's avatar opens it; it shows the user's
 * profile from the server with the score, and "edit profile" hands the score and the counts on
 * (the photo counts as one medium, each answered attribute as one basic detail).
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun hubShowsTheServersProfileAndScore() {
        val session = ProfileSession()
        val hub = session.hub()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals("Asha Rao", hub.binding.infoFive.text.toString())
        val age = java.time.Period.between(java.time.LocalDate.of(1998, 1, 1), java.time.LocalDate.now()).years
        assertEquals("female, $age years", hub.binding.labelView.text.toString())
        assertEquals("22% profile completed", hub.binding.tvProfileCompletedText())
        // No plan ever and no update offered: neither the plan-ended nor the update card shows.
        val shown = AppStart.describe(hub)
        assertFalse(shown, listOf("Your plan has ended", "Renew your plan", "A new version").any { it in shown })

        hub.binding.detailView.performClick()
        val extras = session.nextIntent(MyProfileViewAct::class.java).extras!!
        assertEquals("22", extras.getString("latest_percentage"))
        assertEquals("1", extras.getString("media_count"))
        assertEquals("0", extras.getString("basic_info"))
    }

    private fun app.databinding.ProfileScreenBinding2.tvProfileCompletedText() = infoSix.text.toString()
}
