package com.pelbezo.presentation.dashboard.view.fragment.like

import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Likes tab from the app's start: who liked the user (unblurred for a woman) and, on the
 * Matches toggle, the mutual like.
 */
@RunWith(RobolectricTestRunner::class)
class LikeFragmentTest {
    private val session = DashboardSession()

    @Test
    fun likesAndMatchesAreListed() {
        val me = session.signUp("9000000401", "Mia")
        session.signUp("9000000402", "Ana")
        runBlocking { session.dashboard.addNewLike(me) }
        val bo = session.signUp("9000000403", "Bo")
        runBlocking { session.dashboard.addNewLike(me) }
        session.login("9000000401")
        runBlocking { session.dashboard.addNewLike(bo) }

        val dashboard = session.startApp()
        val likes = dashboard.likeFragment!!
        assertEquals(listOf("Ana Test" to false), likes.likesAdapter.items.map { it?.user?.fullName to it?.user?.isBlur })

        likes.binding.toggleGroup.check(R.id.toggle_matches)
        session.idle()
        assertEquals(1, likes.matchesAdapter.items.size)
    }
}
