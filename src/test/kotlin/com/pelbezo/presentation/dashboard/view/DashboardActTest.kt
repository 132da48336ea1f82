package com.pelbezo.presentation.dashboard.view

import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatFragment
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home shell from the app's start: its five pages, each bottom-navigation tab showing its own. */
@RunWith(RobolectricTestRunner::class)
class DashboardActTest {
    private val session = DashboardSession()

    @Test
    fun eachTabShowsItsPage() {
        session.signUp("9000000501", "Mia")
        val dashboard = session.startApp()
        assertEquals(listOf(HomeFeedFrag::class, SearchFragment::class, GameEntryFragment::class, LikeFragment::class, ChatFragment::class),
            dashboard.fragments.map { it::class })
        val tabs = listOf(R.id.menu_search to 1, R.id.menu_likes to 3, R.id.menu_chat to 4, R.id.menu_home to 0)
        assertEquals(tabs, tabs.map { (tab, _) ->
            dashboard.binding.bottomNav.selectedItemId = tab
            session.idle()
            tab to dashboard.binding.viewPager.currentItem
        })
    }
}
