package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import cardstack.SwipeAnimation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import swipeevents.SwipeDirection

/**
 * The home deck's limit rule, against the stand-in server (10 swipes a day, billing unpaid): the
 * like that uses up the day's swipes is answered "no more swipes", and the next drag empties the deck.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeLimitDragTest {
    private val session = DashboardSession()

    @Test
    fun aDragAfterTheLastAllowedSwipeEmptiesTheDeck() {
        val others = (10..20).map { session.signUp("90000011$it", "User $it") }
        session.signUp("9000001199", "Mia")
        runBlocking { others.take(9).forEach { session.dashboard.dislikeUser(it) } }
        val feed = session.startApp().homeFeedFragment!!
        assertTrue(feed.swipeAllowed)

        feed.cardStackLayoutManager.settings.swipeAnimation = SwipeAnimation(SwipeDirection.Right, 100, LinearInterpolator())
        feed.binding.cardStack.swipe()
        session.idle()
        assertFalse(feed.swipeAllowed)
        assertEquals(1, feed.swipeAdapter.items.size)
        feed.cardStackLayoutManager.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING)
        feed.binding.cardStack.scrollBy(60, 0)
        assertEquals(0, feed.swipeAdapter.items.size)
        assertEquals(true, feed.viewModel.emptyState.value)
    }
}
