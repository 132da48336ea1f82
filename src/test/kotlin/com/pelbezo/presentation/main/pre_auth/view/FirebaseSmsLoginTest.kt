/*
 * Starts from the launcher with English already stored, so the app opens the login screen. It
 * enters a number and checks that the server sent no OTP of its own. It types a code with its last
 * two digits swapped, then the code Firebase gives the number. Only the second code opens sign-up
 * and stores the number.
 */
package com.pelbezo.presentation.main.pre_auth.view

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The phone sign-in when the server's app status switches Firebase SMS on: the number gets its
 * checksum from the server, the code comes by Firebase's SMS, and a new number goes on to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseSmsLoginTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs the main looper twenty times with 50 ms sleeps between. Work finished on background
     * threads can then post its callbacks before the asserts, about a second in all.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun aNewNumberGetsItsCodeFromFirebaseAndGoesOnToSignUp() {
        LocalServers.state().setPhoneAuth(true, false)
        // Firebase's test hook answers with 123456 for this number without any SMS. It must match
        // the number as sent to Firebase, country code included.
        FirebaseAuth.getInstance().firebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber("+919876543210", "123456")
        app.prefs.setLanguage("en")
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        login.binding.inputField.setText("9876543210")
        login.binding.searchImage.performClick()
        idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OTPVerificationAct::class.java.name, intent.component!!.className)
        // Null because, with this switch on, the code comes from Firebase and not from the server.
        assertNull(LocalServers.state().lastOtpSentTo("9876543210"))
        val otp = Robolectric.buildActivity(OTPVerificationAct::class.java, intent).setup().get()
        idle()
        otp.binding.pinView.setText("123465")
        otp.binding.signUpButton.performClick()
        idle()
        // 123465 differs from 123456 only in its last two digits; it is rejected and no screen
        // opens.
        assertNull(shadowOf(app).nextStartedActivity)
        otp.binding.pinView.setText("123456")
        otp.binding.signUpButton.performClick()
        idle()

        assertEquals(SignUpAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("9876543210", app.prefs.phoneNumber)
    }
}
