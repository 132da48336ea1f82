/*
 * Drives the 60-second OTP resend countdown, updating the activity's hint text once per second in
 * mm:ss form. When it ends, resending is allowed.
 */
package app.profile.verify;

import android.os.CountDownTimer;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class OtpCountdownTimer extends CountDownTimer {
    public final VerifyOtpAct activity;

    @Override
    public final void onFinish() {
        this.activity.getBinding().hintText.setText("00:00");
        // The resend flag is set only here, after the full 60 seconds have run.
        this.activity.getViewModel().canResend.set(true);
    }

    @Override
    public final void onTick(long j) {
        // The "00" pattern pads each part to two digits, so 5 prints as "05".
        NumberFormat instance = new DecimalFormat("00");
        long j2 = 60;
        // Example: 45000 ms left gives 0 minutes and 45 seconds, shown as "00:45". The % 60 keeps
        // each part within 0 to 59.
        long j3 = (j / 60000) % j2;
        long j4 = (j / 1000) % j2;
        this.activity.getBinding().hintText.setText(
                instance.format(j3) + ':' + instance.format(j4));
    }

    public OtpCountdownTimer(VerifyOtpAct verifyOtpAct) {
        super(60000, 1000);
        this.activity = verifyOtpAct;
    }
}
