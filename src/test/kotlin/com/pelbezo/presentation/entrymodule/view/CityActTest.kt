/*
 * Opens CityAct straight from an intent with two members already on the server, submits the text
 * "mum" through the field's end icon, and waits until results are both loaded and drawn. Tapping
 * the first row's label must finish the screen with the picked city in the result.
 */
package com.pelbezo.presentation.entrymodule.view

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.FilterLocationItemBinding
import app.list.BindingListAdapter
import com.pelbezo.AppStart
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import com.pelbezo.presentation.entrymodule.view.fragment.CityAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city search (CityAct, which nothing in the tree opens, so from an intent): the members' cities on the server matching the typed text; a tapped city comes back (result 102). */
@RunWith(RobolectricTestRunner::class)
class CityActTest {
    private val session = DashboardSession()

    @Test
    fun aSearchedCityIsFoundAndPicked() {
        // Two members in different cities, so the search for "mum" has to leave Pune out and
        // return exactly one name.
        session.signUp("9000002501", "Ana", city = "Mumbai")
        session.signUp("9000002502", "Mia", city = "Pune")
        session.prefs.setLanguage("en")
        val act = Robolectric.buildActivity(CityAct::class.java, Intent(ApplicationProvider.getApplicationContext(), CityAct::class.java)).setup().get()

        act.binding.inputField.setText("mum")
        // The search is submitted by clicking the end icon, found by its Material library id.
        act.binding.inputLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        // Waits for both the items and the bound row at position 0, since the cast to the view
        // holder below needs the row laid out.
        AppStart.waitUntil { act.cityNameAdapter.items.isNotEmpty() && act.binding.list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Mumbai"), act.cityNameAdapter.items.map { it.name })

        val row = act.binding.list.findViewHolderForAdapterPosition(0) as BindingListAdapter<*>.BindingViewHolder
        assertEquals("Mumbai", (row.binding as FilterLocationItemBinding).label.text.toString())
        (row.binding as FilterLocationItemBinding).label.performClick()
        assertTrue(act.isFinishing)
        assertEquals(102, shadowOf(act).resultCode)
        // The expected id is the city name in lower case.
        assertEquals(listOf("Mumbai", "mumbai"), listOf("com.yudiz.city_name", "com.yudiz.city_id").map { shadowOf(act).resultIntent.getStringExtra(it) })
    }
}
