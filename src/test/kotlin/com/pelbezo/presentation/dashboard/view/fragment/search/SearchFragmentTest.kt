package com.pelbezo.presentation.dashboard.view.fragment.search

import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import server.LocalServers
import server.edit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Search tab from the app's start: with no saved filters it starts from its defaults, and
 * "Apply" saves the picked gender on the stand-in server and brings back the home deck showing
 * only the members the filters let through (gender and age range). The language chips picked
 * (English, Hindi tapped twice, so off again) are saved with the filters.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val session = DashboardSession()

    @Test
    fun applyingTheFiltersReloadsTheDeckWithThem() {
        session.signUp("9000000901", "Mia")
        session.signUp("9000000902", "Ana")
        session.signUp("9000000903", "Bo", gender = "Male")
        LocalServers.state().edit(session.signUp("9000000904", "Cy", gender = "Male"), "birth_date" to "1950-01-01")
        session.login("9000000901")
        val dashboard = session.startApp()
        val feed = dashboard.homeFeedFragment!!
        assertEquals(listOf("Ana", "Bo", "Cy"), feed.swipeAdapter.items.map { it?.firstName })

        dashboard.binding.bottomNav.selectedItemId = R.id.menu_search
        session.idle()
        val search = dashboard.fragments[1] as SearchFragment
        assertEquals("Male", search.getSelectedGender())
        val chips = search.binding.recyclerView
        for (chip in listOf(0, 1, 1)) {
            chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            chips.layout(0, 0, 1080, chips.measuredHeight)
            chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        }
        search.binding.applyButton.performClick()
        session.idle()
        assertEquals(0, dashboard.binding.viewPager.currentItem)
        assertEquals(listOf("Bo"), feed.swipeAdapter.items.map { it?.firstName })
        assertEquals(listOf("en"), runBlocking { session.dashboard.getDiscovery().data?.languages?.map { it?.langCode } })
    }
}
