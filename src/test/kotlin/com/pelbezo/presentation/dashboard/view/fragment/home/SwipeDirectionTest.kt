package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.animation.LinearInterpolator
import cardstack.SwipeAnimation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import swipeevents.SwipeDirection

/**
 * The home deck's direction rule, against the stand-in server: only a sideways swipe answers a
 * member; an up swipe drops the card and records neither a like nor a dislike.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeDirectionTest {
    private val session = DashboardSession()

    @Test
    fun anUpSwipeDropsTheCardAndRecordsNothing() {
        session.signUp("9000001001", "Mia")
        session.signUp("9000001002", "Ana")
        session.signUp("9000001003", "Bo")
        session.login("9000001001")
        val feed = session.startApp().homeFeedFragment!!

        feed.cardStackLayoutManager.settings.swipeAnimation = SwipeAnimation(SwipeDirection.Top, 100, LinearInterpolator())
        feed.binding.cardStack.swipe()
        session.idle()
        assertEquals(listOf("Bo"), feed.swipeAdapter.items.map { it?.firstName })
        assertEquals(listOf("Ana", "Bo"), runBlocking { session.dashboard.getUserList(0, 20).profileData?.map { it?.firstName } })
        assertEquals(emptyList<String>(), session.likersOf("9000001002"))
    }
}
