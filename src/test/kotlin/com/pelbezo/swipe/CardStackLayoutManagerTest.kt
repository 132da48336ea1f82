/*
 * Puts a CardStackView with a CardStackLayoutManager into a bare activity, laid out at 400×600 and
 * fed by a three-card adapter. Each card is a TextView. Events turns each listener callback into a
 * string, and the tests compare that log and manager.state.topPosition after a swipe started from
 * code, after a drag made with scrollBy, and after the swiped card is removed from the adapter.
 * JUnit makes a new instance for each test, so the log and the card list start fresh for every
 * test method.
 */
package com.pelbezo.swipe

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cardstack.SwipeAnimation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import swipeevents.CardStackListener
import swipeevents.SwipeDirection
import java.time.Duration

/** The swipe deck: which direction a card leaves in, what a drag reports, and the top card after a swipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardStackLayoutManagerTest {

    /**
     * The names list is mutable so a test can drop a card and notify the adapter, as the feed
     * does.
     */
    private class Cards(val names: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
        }

        override fun getItemCount() = names.size
    }

    /**
     * Only drag, swipe, rewind and cancel are logged. Appear and disappear are ignored, so the log
     * holds just the events the tests check.
     */
    private class Events : CardStackListener {
        val log = mutableListOf<String>()
        override fun onCardDragging(direction: SwipeDirection) { log += "drag $direction" }
        override fun onCardSwiped(direction: SwipeDirection) { log += "swiped $direction" }
        override fun onCardRewound() { log += "rewound" }
        override fun onCardCanceled() { log += "canceled" }
        override fun onCardAppeared(position: Int) {}
        override fun onCardDisappeared() {}
    }

    private val events = Events()
    /**
     * Every deck that a test builds shares this one adapter.
     */
    private val cards = Cards(mutableListOf("a", "b", "c"))

    private fun deck(): Pair<CardStackView, CardStackLayoutManager> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CardStackView(activity)
        val manager = CardStackLayoutManager(activity, events)
        view.layoutManager = manager
        activity.setContentView(view, ViewGroup.LayoutParams(400, 600))
        view.adapter = cards
        // Measuring and laying out by hand makes the manager place its cards before the test acts,
        // without waiting for a layout pass.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 600)
        return view to manager
    }

    /**
     * Runs 2 s of main-looper time, far past the 100 ms swipe animation, so the card has left and
     * the swipe has been reported.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun swipeFromCodeLeavesInTheAnimationDirectionOnce() {
        // Each direction gets a new deck, and the log is cleared so it holds only that run's
        // events.
        for (direction in listOf(SwipeDirection.Right, SwipeDirection.Left)) {
            events.log.clear()
            val (view, manager) = deck()
            // The card leaves in the direction set in the animation settings.
            manager.settings.swipeAnimation = SwipeAnimation(direction, 100, LinearInterpolator())
            view.swipe()
            settle()
            assertEquals(listOf("swiped $direction"), events.log)
            // One swipe moves the top from position 0 to 1.
            assertEquals(1, manager.state.topPosition)
        }
    }

    @Test
    fun draggingReportsTheDragDirectionAndSwipesNothing() {
        val (view, manager) = deck()
        // No touch events are sent, so the manager is put in the dragging state directly. The
        // scrolls that follow then count as drags.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING)
        // A scroll to positive x is reported as Left, and the following -200 scroll is reported as
        // Right.
        view.scrollBy(60, 0)
        assertEquals("drag Left", events.log.last())
        view.scrollBy(-200, 0)
        assertEquals("drag Right", events.log.last())
        assertEquals(0, events.log.count { it.startsWith("swiped") })
        // A drag alone never swipes, so card 0 stays on top.
        assertEquals(0, manager.state.topPosition)
    }

    @Test
    fun removingTheSwipedCardKeepsTheNextCardOnTop() {
        val (view, manager) = deck()
        manager.settings.swipeAnimation = SwipeAnimation(SwipeDirection.Right, 100, LinearInterpolator())
        view.swipe()
        settle()
        // The home feed drops the swiped profile from its list once the card has left.
        cards.names.removeAt(0)
        // "b" moves from index 1 to 0, so after the new layout the top is position 0 again and
        // shows "b".
        cards.notifyItemRemoved(0)
        // A new measure and layout applies the removal before the top card is read.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 400, 600)
        settle()
        assertEquals(0, manager.state.topPosition)
        assertEquals("b", (manager.topView as TextView).text)
    }
}
