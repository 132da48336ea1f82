/*
 * Drives the name page through the keyboard's "next" action and reads the error each field is left
 * with, after location is granted and a phone login type is stored. Each length bound is tried
 * just outside, then both names are made valid. No dialog opens until a birth date is picked
 * through the listener; after that, "next" on the first name opens the confirm sheet showing the
 * full name and the ISO date.
 */
package com.pelbezo.presentation.entrymodule.view

import android.Manifest
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ButtonPairBinding
import app.entry.BirthDateSelectedListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/** The name page of the sign-up: each name takes 3 to 35 letters, and "next" on a name confirms once both names and the birth date are in. */
@RunWith(RobolectricTestRunner::class)
class SignUpNameRulesTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Types [text] over the field (its old error gone) and presses the keyboard's "next"; gives the error the field shows. */
    private fun EditText.next(text: String): String? {
        // Without clearing, an error left by the previous input would stay and a valid name would
        // look rejected.
        error = null
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_NEXT)
        return error?.toString()
    }

    @Test
    fun namesTakeThreeToThirtyFiveLettersAndBothNamesWithTheDateOpenTheConfirmSheet() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.prefs.setLanguage("en")
        app.prefs.setLoginType("phone")
        val act = Robolectric.buildActivity(SignUpAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = act.supportFragmentManager.fragments.filterIsInstance<FirstNameFrag>().single()
        val first = page.binding.emailInput.edt
        val last = page.binding.phoneInput.edt
        // The names are typed on the soft keyboard.
        assertTrue(first.onCheckIsTextEditor() && last.onCheckIsTextEditor())

        // " As " is four characters but only two letters: it is rejected as too short, so the
        // spaces are not counted.
        assertEquals(act.getString(R.string.msg_enter_first_name), first.next(" As "))
        // Thirty-six letters, one over 35, give the separate too-long message rather than the
        // short-name one.
        assertEquals(act.getString(R.string.txt_first_name_max_length_error), first.next("A".repeat(36)))
        // Two letters fail the last name.
        assertEquals(act.getString(R.string.msg_enter_last_name), last.next("Ra"))
        assertEquals(act.getString(R.string.txt_last_name_max_length_error), last.next("R".repeat(36)))
        assertNull(first.next("Asha"))
        assertNull(last.next("Rao"))
        // Both names are valid but no date is picked, so no sheet opens.
        assertNull(ShadowDialog.getLatestDialog())

        val birth = LocalDate.of(1995, 7, 4).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        page.datePicker = MaterialDatePicker.Builder.datePicker().setSelection(birth).build()
        BirthDateSelectedListener(page).onPositiveButtonClick(birth)
        // The same "next" on the first name, now with the date in, opens the sheet.
        first.next("Asha")
        // The sheet's button pair is found through its confirm button.
        val sheet = DataBindingUtil.findBinding<ButtonPairBinding>(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)!!)!!
        assertEquals("Asha Rao", sheet.titleText.text.toString())
        assertEquals("1995-07-04", sheet.subtitleText.text.toString())
    }
}
