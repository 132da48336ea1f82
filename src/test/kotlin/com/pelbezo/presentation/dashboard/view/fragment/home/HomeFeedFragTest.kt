package com.pelbezo.presentation.dashboard.view.fragment.home

import android.view.animation.LinearInterpolator
import cardstack.SwipeAnimation
import com.pelbezo.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import swipeevents.SwipeDirection

/**
 * The home deck from the app's start with a stored login, against the stand-in server: a new member
 * with nobody to see reads its empty-state text; then it shows the feed, a right swipe likes, a left
 * swipe dislikes, and a like of someone who liked back shows the match.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedFragTest {
    private val session = DashboardSession()

    private fun HomeFeedFrag.swipe(direction: SwipeDirection) {
        cardStackLayoutManager.settings.swipeAnimation = SwipeAnimation(direction, 100, LinearInterpolator())
        binding.cardStack.swipe()
        session.idle()
    }

    @Test
    fun theDeckShowsTheFeedAndSwipesLikeDislikeAndMatch() {
        val me = session.signUp("9000000201", "Mia")
        // A new member with nobody to see yet reads the empty deck's text.
        val empty = AppStart.describe(session.startApp())
        assertTrue(empty, "No more profiles nearby right now. Check back later or change your filters." in empty)
        session.signUp("9000000202", "Ana")
        runBlocking { session.dashboard.addNewLike(me) }
        session.signUp("9000000203", "Bo")
        session.login("9000000201")

        val feed = session.startApp().homeFeedFragment!!
        assertEquals(listOf("Ana", "Bo"), feed.swipeAdapter.items.map { it?.firstName })
        // A full deck: no empty-state or out-of-likes text, and the cards claim no verification.
        val shown = AppStart.describe(feed.requireActivity())
        assertFalse(shown, listOf("No more profiles", "used up today", "verified").any { it in shown })

        feed.swipe(SwipeDirection.Right)
        val match = feed.childFragmentManager.findFragmentByTag("MatchDialog") as MatchDialogFragment
        assertEquals("Ana", match.userData?.firstName)

        feed.swipe(SwipeDirection.Left)
        assertEquals(0, feed.swipeAdapter.items.size)
        // Both are answered, so the server's feed is empty, and Bo got no like.
        assertEquals(0, runBlocking { session.dashboard.getUserList(0, 20).profileData.orEmpty().size })
        assertEquals(emptyList<String>(), session.likersOf("9000000203"))
    }
}
