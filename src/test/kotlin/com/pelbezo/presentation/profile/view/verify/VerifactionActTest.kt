package com.pelbezo.presentation.profile.view.verify

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalServers
import server.profileOf

/**
 * The verification steps: the centre shows each status the server reports (the number is
 * verified by the sign-up OTP); the e-mail step takes only a well-formed address, sends it and,
 * back in the centre, the e-mail is under review; the number step takes ten digits, and the OTP
 * screen takes the code out of the retrieved SMS and saves the number once it checks out.
 */
@RunWith(RobolectricTestRunner::class)
class VerifactionActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun emailAndNumberStepsFollowTheServer() {
        val session = ProfileSession()
        val centre = Robolectric.buildActivity(VerifactionAct::class.java).setup().get().also { session.idle() }
        assertEquals(centre.getString(R.string.txt_number_verified_successfully), centre.binding.thirdCard.tvTitle.text.toString())
        assertEquals(View.VISIBLE, centre.binding.topCard.fullFillUpRootCard.visibility)

        centre.binding.topCard.fullFillUpRootCard.performClick()
        val request = session.nextIntent(VerifyEmailAct::class.java)
        val email = session.next(VerifyEmailAct::class.java, request)
        val valid = email.viewModel.isEmailValid
        email.binding.editText.setText("asha@mail")
        assertEquals(false, valid.get())
        email.binding.editText.setText("asha.rao@mail.online")
        assertEquals(true, valid.get())
        email.binding.editText.setText("asha.rao@mail.com")
        assertEquals(true, valid.get())
        email.binding.button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        session.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_verify_email)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(email).resultCode)
        assertTrue(shadowOf(email).resultIntent.getBooleanExtra("is_email_verified", false))

        shadowOf(centre).receiveResult(request, Activity.RESULT_OK, shadowOf(email).resultIntent)
        session.idle()
        assertEquals(centre.getString(R.string.txt_under_review), centre.binding.topCard.badgeTextView.text.toString())
        assertTrue(centre.viewModel.isEmailUnderReview)

        centre.binding.thirdCard.fullFillUpRootCard.performClick()
        val number = session.next(VerifyContactNoAct::class.java)
        number.binding.input.setText("98765")
        assertEquals(false, number.viewModel.isContactNumberValid.get())
        number.binding.input.setText("9876543210")
        assertEquals(true, number.viewModel.isContactNumberValid.get())
        FirebaseAuth.getInstance().firebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber("+919876543210", "123456")
        number.binding.button.performClick()
        val otp = session.next(VerifyOtpAct::class.java)
        // The SMS Retriever hands the whole SMS over; the screen fills its boxes with the code in it.
        otp.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Pelbezo code is 123456. Do not share it. FA+9qCX9VSu"))
        session.idle()
        assertEquals("123456", otp.binding.bioEdit.text.toString())
        otp.binding.primaryButton.performClick()
        session.idle()
        assertEquals("9876543210", LocalServers.state().profileOf(session.userId).getAsJsonObject("contact").get("number").asString)
        session.nextIntent(VerifactionAct::class.java)
    }
}
