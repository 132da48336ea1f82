package com.pelbezo.presentation.entrymodule.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ButtonPairBinding
import app.databinding.GenderSelectionBinding3
import app.entry.BirthDateSelectedListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.core.model.LoginModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag
import com.pelbezo.presentation.entrymodule.view.fragment.GenderConfirmationFragment
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServers
import server.profileOf
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The sign-up of a new phone user after the OTP step: gender, name and birth date, photo, then the
 * registration (api/v1/user/set-profile, with the birth date's star sign from the server's options) on the
 * stand-in server and the dashboard with the login stored.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Runs the main looper (data-binding frames included) while the stand-in server answers. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    private inline fun <reified T> SignUpAct.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun aNewPhoneUserSignsUpAndReachesTheDashboard() {
        // What the OTP step leaves: the number verified on the server and stored with its login type.
        LocalServers.state().issueChecksum("9876543210")
        app.prefs.setLanguage("en")
        app.prefs.phoneNumber = "9876543210"
        app.prefs.countryCode = "91"
        app.prefs.setLoginType("phone")
        val user = signUp(Intent(app, SignUpAct::class.java))
        assertEquals(listOf("Asha Rao", "Female", "1995-07-04", false), listOf(user.fullName, user.gender, user.birthDate, user.flags?.socialUser))
        // the star sign of the birth date, looked up (with no token yet) among the server's options, by its name
        assertEquals("Cancer", LocalServers.state().profileOf(user.id!!).getAsJsonObject("my_things").getAsJsonObject("star_sign").get("value").asString)
    }

    /** Fills in the sign-up that the intent opens, on a located device (a woman, Asha Rao, born 4 July 1995, with a photo): the dashboard opens; the login the app stored comes back. */
    fun signUp(intent: Intent): LoginModel.Data {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocalServers.state().addSlug("star_sign", "leo", "Leo")
        LocalServers.state().addSlug("star_sign", "cancer", "Cancer")
        val act = Robolectric.buildActivity(SignUpAct::class.java, intent).setup().get()
        idle()
        // The fix goes to the screen's own LocationManager (one per context, as on a device).
        shadowOf(act.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        idle()

        val female = act.page<GenderConfirmationFragment>().binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        DataBindingUtil.getBinding<GenderSelectionBinding3>(female)!!.cardView.performClick()
        Thread.sleep(1000)
        act.binding.secondCard.performClick()
        idle()

        val name = act.page<FirstNameFrag>()
        name.binding.emailInput.edt.setText("Asha")
        name.binding.phoneInput.edt.setText("Rao")
        val birth = LocalDate.of(1995, 7, 4).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        name.datePicker = MaterialDatePicker.Builder.datePicker().setSelection(birth).build()
        BirthDateSelectedListener(name).onPositiveButtonClick(birth)
        name.binding.submitButton.performClick()
        // "Cancel" stays on the page, "Confirm" goes on.
        DataBindingUtil.findBinding<ButtonPairBinding>(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)!!)!!
            .primaryButton.performClick()
        idle()
        assertEquals(1, act.binding.pager.currentItem)
        name.binding.submitButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        DataBindingUtil.findBinding<ButtonPairBinding>(sheet.findViewById(R.id.btn_confirm)!!)!!
            .secondaryButton.performClick()
        idle()
        assertEquals(2, act.binding.pager.currentItem)

        val photo = act.page<SelectPhotoFragment>()
        val file = File(app.cacheDir, "crop.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.childFragmentManager.setFragmentResult("hi_hello_crop_request", bundleOf("hi_hello_crop_file_path" to file.path))
        idle()
        photo.binding.button.performClick()
        idle()

        assertEquals(DashboardAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(app.prefs.authToken.isNullOrEmpty())
        return app.prefs.loginResponse!!.data!!
    }
}
