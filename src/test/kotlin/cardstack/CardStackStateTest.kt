/*
 * Tests CardStackState's drag geometry and CardStackSettings' swipe-mode checks. The dragged
 * helper builds a state with a fixed view size and a given offset, and each test reads direction,
 * progress or isValidTarget from it.
 */
package cardstack

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import swipeevents.SwipeDirection

/** Which way a dragged card counts as going, how far it has gone, and who may swipe it. */
class CardStackStateTest {
    /**
     * Every drag uses the same 400 by 800 view, so horizontal progress is full at a 200 px drag.
     */
    private fun dragged(dx: Int, dy: Int) = CardStackState().apply {
        viewWidth = 400
        viewHeight = 800
        this.dx = dx
        this.dy = dy
    }

    @Test
    fun theLongerAxisOfTheDragDecidesTheDirection() {
        // The larger absolute offset wins: |-120| beats |40|, giving Left, and |-200| beats |30|,
        // giving Top, since a negative dy means up.
        assertEquals(SwipeDirection.Left, dragged(-120, 40).direction)
        assertEquals(SwipeDirection.Right, dragged(120, -40).direction)
        assertEquals(SwipeDirection.Top, dragged(30, -200).direction)
        assertEquals(SwipeDirection.Bottom, dragged(-30, 200).direction)
    }

    @Test
    fun aSidewaysOnlyDragIsNeverVertical() {
        assertEquals(SwipeDirection.Left, dragged(-5, 0).direction)
        assertEquals(SwipeDirection.Right, dragged(5, 0).direction)
    }

    @Test
    fun progressReachesOneAtHalfTheViewAndStopsThere() {
        assertEquals(0f, dragged(0, 0).progress, 0.0001f)
        // 100 of the 200 px half gives 0.5. A drag of -1000 is measured by its size and capped,
        // giving 1.
        assertEquals(0.5f, dragged(100, 0).progress, 0.0001f)
        assertEquals(1f, dragged(200, 0).progress, 0.0001f)
        assertEquals(1f, dragged(-1000, 0).progress, 0.0001f)
        // The vertical half is 400 here, so 200 down is only half way.
        assertEquals(0.5f, dragged(0, 200).progress, 0.0001f)
    }

    @Test
    fun swipeModesAllowOnlyTheirKindOfSwipe() {
        // Each of the four modes is checked against both predicates, which covers all eight
        // combinations.
        assertTrue(CardStackSettings.canSwipeAutomatically(CardStackSettings.SWIPE_AUTOMATIC_AND_MANUAL))
        assertTrue(CardStackSettings.canSwipeManually(CardStackSettings.SWIPE_AUTOMATIC_AND_MANUAL))
        assertTrue(CardStackSettings.canSwipeAutomatically(CardStackSettings.SWIPE_AUTOMATIC))
        assertFalse(CardStackSettings.canSwipeManually(CardStackSettings.SWIPE_AUTOMATIC))
        assertFalse(CardStackSettings.canSwipeAutomatically(CardStackSettings.SWIPE_MANUAL))
        assertTrue(CardStackSettings.canSwipeManually(CardStackSettings.SWIPE_MANUAL))
        assertFalse(CardStackSettings.canSwipeAutomatically(CardStackSettings.SWIPE_NONE))
        assertFalse(CardStackSettings.canSwipeManually(CardStackSettings.SWIPE_NONE))
    }

    @Test
    fun theTopCardIsNoTarget() {
        val state = CardStackState().apply { topPosition = 2 }
        // With the top at 2 and a count of 5, only 3 through 5 pass. The top itself and -1 fail,
        // and the passing 5 shows that the upper bound is inclusive.
        assertFalse(state.isValidTarget(2, 5))
        assertTrue(state.isValidTarget(3, 5))
        assertTrue(state.isValidTarget(5, 5))
        assertFalse(state.isValidTarget(6, 5))
        assertFalse(state.isValidTarget(-1, 5))
    }
}
