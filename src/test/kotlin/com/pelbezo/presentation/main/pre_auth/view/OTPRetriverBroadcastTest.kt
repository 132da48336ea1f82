package com.pelbezo.presentation.main.pre_auth.view

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServers

/**
 * The SMS Retriever's broadcast on the OTP screen, reached from the app's start: the SMS text
 * it forwards fills in the code, which is verified at once; a broadcast without an SMS (time-out)
 * fills nothing.
 */
@RunWith(RobolectricTestRunner::class)
class OTPRetriverBroadcastTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun smsRetrieved(status: Int, message: String?) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))

    @Test
    fun theRetrievedSmsFillsInTheCodeAndVerifiesIt() {
        app.prefs.setLanguage("en")
        val login = AppStart.follow(AppStart.launcherIntent(), max = 2).last() as LoginAct
        login.binding.inputField.setText("9876543210")
        login.binding.searchImage.performClick()
        idle()
        val otp = Robolectric.buildActivity(OTPVerificationAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // Play services sends the broadcast with the permission the screen asks of its senders
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)

        smsRetrieved(CommonStatusCodes.TIMEOUT, null)
        idle()
        assertEquals("", otp.binding.pinView.text.toString())

        val code = LocalServers.state().lastOtpSentTo("9876543210")
        smsRetrieved(CommonStatusCodes.SUCCESS, "<#> $code is your Pelbezo code. FA+9qCX9VSu")
        idle()
        assertEquals(code, otp.binding.pinView.text.toString())
        assertEquals(SignUpAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
