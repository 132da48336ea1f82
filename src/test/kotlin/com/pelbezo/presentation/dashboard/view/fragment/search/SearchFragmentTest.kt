package com.pelbezo.presentation.dashboard.view.fragment.search

import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.LocalServers
import server.edit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Search tab from the app's start: with no saved filters it starts from its defaults, and
 * "Apply" saves the picked gender on the stand-in server and brings back the home deck showing
 * only the members the filters let through (gender, age range and languages). Every language chip
 * the tab offers is picked (Hindi tapped off and on again on the way) and each is saved with the
 * filters. With no state chosen no state is sent, and the language row claims no "Any language".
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
        LocalServers.state().edit(session.signUp("9000000905", "Dev", gender = "Male"), "language" to "hi")
        LocalServers.state().edit(session.signUp("9000000906", "Eli", gender = "Male"), "language" to "ta")
        session.login("9000000901")
        val dashboard = session.startApp()
        val feed = dashboard.homeFeedFragment!!
        assertEquals(listOf("Ana", "Bo", "Cy", "Dev", "Eli"), feed.swipeAdapter.items.map { it?.firstName })

        dashboard.binding.bottomNav.selectedItemId = R.id.menu_search
        session.idle()
        val search = dashboard.fragments[1] as SearchFragment
        assertEquals("Male", search.getSelectedGender())
        assertEquals(View.GONE, search.binding.tvStateNames.visibility)
        val chips = search.binding.recyclerView
        val offered = chips.adapter!!.itemCount
        for (chip in (0 until offered) + listOf(1, 1)) {
            chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            chips.layout(0, 0, 1080, chips.measuredHeight)
            chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        }
        assertTrue(ArrayList<View>().also { search.requireView().findViewsWithText(it, "Any language", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        search.binding.applyButton.performClick()
        session.idle()
        assertEquals(0, dashboard.binding.viewPager.currentItem)
        assertEquals(listOf("Bo", "Dev"), feed.swipeAdapter.items.map { it?.firstName })
        val saved = runBlocking { session.dashboard.getDiscovery().data?.languages?.mapNotNull { it?.langCode } }?.sorted()
        assertEquals(listOf("en", "hi"), saved)
        assertEquals(offered, saved?.size)
        assertNull(runBlocking { session.dashboard.getDiscovery().data?.searchByStateName })
    }
}
