/*
 * Adds Nepal to the server's countries, opens CountryAct from an intent and waits until the first
 * row is bound. India is expected ahead of Nepal, and the first row must show the country's code,
 * its phone code and its name in three text views.
 */
package com.pelbezo.presentation.entrymodule.view

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.databinding.CountryItemBinding
import app.list.BindingListAdapter
import com.pelbezo.App
import com.pelbezo.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import server.LocalServers
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The country list (CountryAct, which nothing in the tree opens, so from an intent): the server's countries, each row with its code, phone code and name. */
@RunWith(RobolectricTestRunner::class)
class CountryActTest {
    @Test
    fun eachCountryRowShowsItsPhoneCode() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.prefs.setLanguage("en")
        LocalServers.state().addCountry("NP", "Nepal", 977)
        val act = Robolectric.buildActivity(CountryAct::class.java, Intent(app, CountryAct::class.java)).setup().get()
        // Waits on the view holder rather than the adapter, since the binding read below needs a
        // laid-out row.
        AppStart.waitUntil { act.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }

        assertEquals(listOf("India", "Nepal"), act.countriesAdapter.items.map { it.name })
        val country = act.countriesAdapter.items[0]
        assertNotNull(country.phonecode)
        val row = (act.binding.recyclerView.findViewHolderForAdapterPosition(0) as BindingListAdapter<*>.BindingViewHolder).binding as CountryItemBinding
        // The phone code is shown as "+(code)", so a row for Nepal, added with 977, would read
        // "+(977)".
        assertEquals(listOf(country.code, "+(${country.phonecode})", country.name),
            listOf(row.title.text, row.subtitle.text, row.detail.text).map { it.toString() })
    }
}
