package com.pelbezo.presentation.main.pre_auth.view

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers
import java.time.Duration

/**
 * The phone sign-in from the app's start (language already chosen): LoginAct asks the stand-in
 * server for an OTP, OTPVerificationAct checks the code from the SMS and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun startLogin(): LoginAct {
        app.prefs.setLanguage("en")
        return AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
    }

    /** Starts the screen that the last one opened, checking that it is [type]. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The number asks for an OTP (the code screen's buttons show their words), a resend replaces it, OTPVerificationAct checks the SMS code; a number without an account goes on to sign-up. */
    @Test
    fun aNewNumberGetsItsOtpVerifiedAndGoesOnToSignUp() {
        val login = startLogin()
        // The server's WhatsApp switch is off: its row ("or", the WhatsApp button) is hidden.
        assertFalse(AppStart.describe(login).contains("Whatsapp"))
        login.binding.inputField.setText("9876543210")
        login.binding.searchImage.performClick()
        idle()

        val otp = next(OTPVerificationAct::class.java)
        assertEquals(listOf("Change number", "Continue"),
            listOf(otp.binding.verifyButton, otp.binding.signUpButton).map { it.findViewById<TextView>(R.id.tv_btn_text)!!.text.toString() })
        // After the minute's countdown the user asks for a new code: only the code of that SMS counts.
        val first = LocalServers.state().lastOtpSentTo("9876543210")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(otp.binding.thirdText.isEnabled)
        otp.binding.thirdText.performClick()
        idle()
        otp.binding.pinView.setText(first)
        otp.binding.signUpButton.performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        otp.binding.pinView.setText(LocalServers.state().lastOtpSentTo("9876543210"))
        otp.binding.signUpButton.performClick()
        idle()

        next(SignUpAct::class.java)
        assertEquals("9876543210", app.prefs.phoneNumber)
        assertEquals("phone", app.prefs.loginType)
    }
}
