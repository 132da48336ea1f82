package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.View
import app.databinding.DashboardFragmentBinding
import com.pelbezo.AppStart
import com.pelbezo.presentation.profile.view.UserProfileAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An unpaid user who has used up the day's swipes (the stand-in allows 10; billing answers unpaid)
 * gets no cards but the swipe-limit panel, whose "Pick your plan" opens the subscription plans.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeLimitTest {
    private val session = DashboardSession()

    @Test
    fun usedUpSwipesShowThePlanOffer() {
        val others = (10..20).map { session.signUp("90000003$it", "User $it") }
        session.signUp("9000000399", "Mia")
        runBlocking { others.take(10).forEach { session.dashboard.dislikeUser(it) } }

        val dashboard = session.startApp()
        val feed = dashboard.homeFeedFragment!!
        assertEquals(0, feed.swipeAdapter.items.size)
        assertEquals(View.VISIBLE, (feed.binding as DashboardFragmentBinding).footerLayout.visibility)
        val shown = AppStart.describe(dashboard)
        assertTrue(shown, "You have used up today's likes" in shown && "No more profiles" !in shown)

        feed.binding.likeButton.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(UserProfileAct::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("subscription_request", false))
    }
}
