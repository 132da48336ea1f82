/*
 * Signs up a man and saves a filter set for him through updateProfile before the app starts. It
 * then opens the Search tab, checks that both of its buttons are disabled, and taps advanced
 * search.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search

import app.databinding.advancedSearch
import app.databinding.resetButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Search tab's gates for an unsubscribed man (billing answers unpaid): saved filters are not his
 * to change again (Apply and Reset off), and advanced search offers the subscription instead.
 */
@RunWith(RobolectricTestRunner::class)
class SearchGatesTest {
    private val session = DashboardSession()

    @Test
    fun anUnsubscribedManGetsTheUpsellInsteadOfTheFilters() {
        session.signUp("9000001701", "Raj", gender = "Male")
        // Positional filter values: distance 50, ages 20 to 30, interest Female, location pune,
        // languages en. Every remaining flag is 0, with an empty text field.
        runBlocking { session.dashboard.updateProfile("50", "20", "30", "Female", "pune", arrayListOf("en"), 0, 0, 0, 0, "", 0, 0, 0, 0) }
        val dashboard = session.startApp()
        dashboard.binding.bottomNav.selectedItemId = R.id.menu_search
        session.idle()
        val search = dashboard.fragments[1] as SearchFragment
        assertFalse(search.binding.applyButton.isEnabled)
        assertFalse(search.binding.resetButton.isEnabled)

        search.binding.advancedSearch.performClick()
        session.idle()
        // The latest dialog must be a BottomSheetDialog; any other dialog type fails the cast
        // rather than the assertion.
        assertTrue((ShadowDialog.getLatestDialog() as BottomSheetDialog).isShowing)
        // generateSequence drains started intents until nextStartedActivity returns null. Every
        // activity launched so far is checked, not just the latest.
        assertTrue(generateSequence { shadowOf(dashboard).nextStartedActivity }.none { it.component?.className == AdvancedProfileSeachAct::class.java.name })
    }
}
