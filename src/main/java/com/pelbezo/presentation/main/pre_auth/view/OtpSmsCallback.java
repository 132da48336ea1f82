/*
 * Receives SMS text through the OTPRetriverBroadcast.SmsListener callback, pulls a code out with
 * OTPVerificationAct.extractOtp and passes it to the activity's fillOtp. A null message or a null
 * extracted code leaves the screen untouched.
 */
package com.pelbezo.presentation.main.pre_auth.view;

public final class OtpSmsCallback implements OTPRetriverBroadcast.SmsListener {
    public final OTPVerificationAct activity;

    public OtpSmsCallback(OTPVerificationAct oTPVerificationAct) {
        this.activity = oTPVerificationAct;
    }

    @Override
    public final void onSmsReceived(String str) {
        String str2;
        if (str != null) {
            str2 = OTPVerificationAct.extractOtp(str);
        } else {
            str2 = null;
        }
        if (str2 != null) {
            this.activity.fillOtp(str2);
        }
    }
}
