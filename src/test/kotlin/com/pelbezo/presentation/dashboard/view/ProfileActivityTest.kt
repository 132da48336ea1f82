package com.pelbezo.presentation.dashboard.view

import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Another member's profile, opened from the top card of the home deck: its like reaches the stand-in
 * server and hands the liked card back to the deck (result for request 1009).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val session = DashboardSession()

    @Test
    fun theLikeOnAProfileReachesTheServerAndTheDeck() {
        session.signUp("9000000701", "Mia")
        val bo = session.signUp("9000000702", "Bo")
        session.login("9000000701")
        val profile = session.openTopCard()

        profile.binding.imageSecond.performClick()
        session.idle()
        assertTrue(profile.isFinishing)
        val result = shadowOf(profile).resultIntent
        assertEquals(bo, result.getStringExtra("data_to_swipe_profile"))
        assertTrue(result.getBooleanExtra("is_profile_liked", false))
        assertEquals(listOf("Mia"), session.likersOf("9000000702"))
    }
}
