package app.profile.verify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct

class OtpSmsReceiver(private val activity: VerifyOtpAct): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras :Bundle?= intent.getExtras()

            val status :Status?= extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only SUCCESS is handled; any other status code leaves the fields untouched.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message =
                        OTPVerificationAct.extractOtp(extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String) ?: return
                    // The code is taken out of the SMS as on the login OTP screen, and a message
                    // without one leaves the fields untouched. The code goes into otpText, then its six digits fill
                    // digit1 to digit6, one each. For example, "123456" puts "1" in digit1 and "6"
                    // in digit6.
                    activity.binding.bioEdit.setText(message)
                    activity.binding.nameText.setText(message.toCharArray().get(0).toString())
                    activity.binding.emailText.setText(message.toCharArray().get(1).toString())
                    activity.binding.phoneText.setText(message.toCharArray().get(2).toString())
                    activity.binding.addressText.setText(message.toCharArray().get(3).toString())
                    activity.binding.cityText.setText(message.toCharArray().get(4).toString())
                    activity.binding.zipText.setText(message.toCharArray().get(5).toString())
                }
            }
        }
    }
}
