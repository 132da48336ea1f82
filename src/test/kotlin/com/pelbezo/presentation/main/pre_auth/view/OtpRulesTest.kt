package com.pelbezo.presentation.main.pre_auth.view

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The checks of the phone sign-in: only a ten-digit number gets a code, only six digits can be
 * sent, a wrong code is cleared, and the code read from the SMS goes through by itself.
 */
@RunWith(RobolectricTestRunner::class)
class OtpRulesTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun onlyATenDigitNumberAndTheCodeSentToItGetThrough() {
        app.prefs.setLanguage("en")
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        login.binding.inputField.setText("987654321")
        login.binding.searchImage.performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)

        login.binding.inputField.setText("9876543210")
        login.binding.searchImage.performClick()
        idle()
        val otp = Robolectric.buildActivity(OTPVerificationAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val code = LocalServers.state().lastOtpSentTo("9876543210")!!
        otp.binding.pinView.setText(code.take(5))
        assertFalse(otp.binding.signUpButton.isEnabled)

        otp.binding.pinView.setText(String.format("%06d", (code.toInt() + 1) % 1000000))
        otp.binding.signUpButton.performClick()
        idle()
        assertEquals("", otp.binding.pinView.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // Play services hands the whole SMS to the screen's receiver (only it may send that broadcast).
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Use 1234 only once: $code is your login code. FA+9qCX9VSu"))
        idle()
        assertEquals(SignUpAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
