package com.pelbezo.presentation.profile.view

import app.databinding.FilterLocationItemBinding
import app.list.BindingListAdapter
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.addUser

/**
 * Discovery from the settings (the card so labelled): the age range comes from the server's youngest and oldest users
 * (as ages today), the range label follows the thumbs (rounded) and the distance label the
 * slider (cut to whole km). "Done" saves them with the city picked, which the Search tab reads back.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun ageRangeDistanceAndCityAreSaved() {
        val session = ProfileSession()
        LocalServers.state().addUser("first_name" to "Old", "birth_date" to LocalDate.now().minusYears(40).minusDays(1).toString(), "location" to "Mumbai")
        val settings = session.settings()
        ArrayList<android.view.View>().also { settings.window.decorView.findViewsWithText(it, "Discovery settings", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        val discovery = session.next(DiscoveryAct::class.java)

        val own = java.time.Period.between(LocalDate.of(1998, 1, 1), LocalDate.now()).years.toFloat()
        assertEquals(listOf(own, 40f), discovery.binding.rangeSlider.values)
        assertEquals("Between ${own.toInt()} and 40 years", discovery.binding.minText.text.toString())
        discovery.binding.rangeSlider.setValues(18.5f, 39.5f)
        assertEquals("Between 18 and 40 years", discovery.binding.minText.text.toString())
        discovery.binding.slider.value = 12.9f
        assertEquals("12 km", discovery.binding.valueText.text.toString())

        discovery.binding.sliderContainer.performClick()
        val opened = session.nextIntent(SelectCityActivity::class.java)
        val picker = session.next(SelectCityActivity::class.java, opened)
        val row = picker.binding.resultsList.findViewHolderForAdapterPosition(0) as BindingListAdapter<*>.BindingViewHolder
        (row.binding as FilterLocationItemBinding).label.performClick()
        shadowOf(discovery).receiveResult(opened, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        discovery.binding.maxText.performClick()
        session.idle()
        session.nextIntent(DashboardAct::class.java)
        val saved = session.serverDiscovery().data!!
        assertEquals(listOf(18, 40, 12, "mumbai"), listOf(saved.startAge, saved.endAge, saved.distance, saved.location?.id))
    }
}
