/*
 * Runs the city round trip by hand. The picker intent the dashboard starts is turned into a live
 * activity with AppStart.follow, and the picker's result is read from its shadow. That result is
 * handed back with receiveResult together with the same intent, which reaches the Search tab's
 * result handling. After Apply, the saved discovery is polled until a location appears.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search

import app.databinding.FilterLocationItemBinding
import app.list.BindingListAdapter
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The city picker, opened from the Search tab by a verified woman: it lists the members' cities from
 * the stand-in server, a tapped city comes back to the Search tab (result 102), and "Apply" then
 * saves the search in that city.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {
    private val session = DashboardSession()

    @Test
    fun aPickedCityIsSearchedIn() {
        session.signUp("9000001201", "Ana", city = "Mumbai")
        session.signUp("9000001202", "Mia")
        val login = session.prefs.loginResponse!!
        // The stored login response is copied with verifiedStaus set to verified. It is saved
        // before startApp so the started app reads it.
        session.prefs.setLoginResponse(login.copy(data = login.data?.copy(flags = login.data?.flags?.copy(verifiedStaus = "verified"))))
        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_search
        session.idle()
        val search = dashboard.fragments[1] as SearchFragment

        search.binding.frameContainer.performClick()
        val opened = session.started(dashboard, SelectCityActivity::class.java)
        val picker = AppStart.follow(opened, 1).single() as SelectCityActivity
        session.idle()
        // The second sign-up passes no city, yet the list is expected to hold Pune as well as
        // Mumbai, in that order.
        assertEquals(listOf("Mumbai", "Pune"), picker.cityNameAdapter.items.map { it.name })
        val row = picker.binding.resultsList.findViewHolderForAdapterPosition(0) as BindingListAdapter<*>.BindingViewHolder
        (row.binding as FilterLocationItemBinding).label.performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(102, shadowOf(picker).resultCode)

        // receiveResult needs the intent that started the picker, and passes 102 as the result
        // code the picker set.
        shadowOf(dashboard).receiveResult(opened, 102, result)
        session.idle()
        assertEquals("Mumbai", search.cityName)
        search.binding.applyButton.performClick()
        // city() reads the saved discovery on every call, and until retries it until the location
        // id is non-null. The check expects the lowercase id, not the display name.
        fun city() = runBlocking { session.dashboard.getDiscovery().data?.location?.id }
        session.until { city() != null }
        assertEquals("mumbai", city())
    }
}
