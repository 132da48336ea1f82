/*
 * Checks how FirstNameFrag turns a picked date into the values the registration uses. startSignUp
 * fixes the time zone, grants location and stores a phone login before building SignUpAct. pick
 * gives the fragment a picker with the selection, calls the positive-button listener directly,
 * then reads the view model and the star sign name. As the assertions show, country holds the
 * formatted date and dateOfBirth the age text.
 */
package com.pelbezo.presentation.entrymodule.view

import android.Manifest
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entry.BirthDateSelectedListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/** The sign-up screen of a new phone user (the number stored by the OTP step), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignUpActTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun startSignUp(): SignUpAct {
        // Fixes the default zone so turning the picker's UTC millis into a date does not depend on
        // the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.prefs.setLanguage("en")
        app.prefs.phoneNumber = "9876543210"
        app.prefs.countryCode = "91"
        app.prefs.setLoginType("phone")
        // Drains the looper after setup, so work posted during creation runs before the fragments
        // are read.
        return Robolectric.buildActivity(SignUpAct::class.java).setup().get().also { idle() }
    }

    /**
     * The date picked on the name page (the picker gives UTC midnight) becomes the birth date sent
     * as yyyy-MM-dd, the age shown and the star sign looked up for the registration.
     */
    @Test
    fun aPickedBirthDateGivesTheDateTheAgeAndTheStarSign() {
        val act = startSignUp()
        val frag = act.supportFragmentManager.fragments.filterIsInstance<FirstNameFrag>().single()
        fun pick(date: LocalDate): Triple<String?, String?, String?> {
            val millis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            // The fragment's picker gets the same millis the listener receives, so both hold one
            // date.
            frag.datePicker = MaterialDatePicker.Builder.datePicker().setSelection(millis).build()
            BirthDateSelectedListener(frag).onPositiveButtonClick(millis)
            return Triple(frag.viewModel.country.value, frag.viewModel.dateOfBirth.value, frag.starSignName)
        }
        val age = act.getString(R.string.display_age)
        val today = LocalDate.now()

        assertEquals("2000-12-31", pick(LocalDate.of(2000, 12, 31)).first)
        // 19 and 20 January fall on either side of the Capricorn and Aquarius boundary.
        assertEquals("Capricorn", pick(LocalDate.of(2001, 1, 19)).third)
        assertEquals("Aquarius", pick(LocalDate.of(2001, 1, 20)).third)
        assertEquals("Leo", pick(LocalDate.of(1995, 7, 23)).third)
        // A birthday exactly 18 years ago gives 18; one day later the 18th birthday is tomorrow,
        // so the age is 17.
        assertEquals("$age 18", pick(today.minusYears(18)).second)
        assertEquals("$age 17", pick(today.minusYears(18).plusDays(1)).second)
    }
}
