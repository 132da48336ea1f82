package com.pelbezo.presentation.profile.view

import android.view.View
import app.databinding.FilterLocationItemBinding
import app.list.BindingListAdapter
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.addUser

/**
 * Discovery from the settings (the card so labelled): the age range comes from the server's youngest and oldest users
 * (as ages today), the range label follows the thumbs (rounded) and the distance label the
 * slider (cut to whole km). "Done" saves them with the city picked and the language chip picked, which the Search tab
 * reads back, and the deck it opens shows only the members they let through.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun ageRangeDistanceCityAndLanguageAreSaved() {
        val session = ProfileSession()
        LocalServers.state().addUser("first_name" to "Old", "birth_date" to LocalDate.now().minusYears(40).minusDays(1).toString(), "location" to "Mumbai", "language" to "hi")
        LocalServers.state().addUser("first_name" to "Raj", "birth_date" to "1996-05-01", "location" to "Mumbai", "language" to "en")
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
        // Hindi among the language chips
        val chips = discovery.binding.chipList
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        chips.layout(0, 0, 1080, chips.measuredHeight)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(ArrayList<View>().also { discovery.window.decorView.findViewsWithText(it, "Any language", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        discovery.binding.maxText.performClick()
        session.idle()
        val deck = session.next(DashboardAct::class.java)
        assertEquals(listOf("Old"), deck.homeFeedFragment!!.swipeAdapter.items.map { it?.firstName })
        val saved = session.serverDiscovery().data!!
        assertEquals(listOf(18, 40, 12, "mumbai", listOf("hi")), listOf(saved.startAge, saved.endAge, saved.distance, saved.location?.id, saved.languages?.map { it?.langCode }))
    }
}
