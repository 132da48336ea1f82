/*
 * Counts a minute down on the OTP screen, writing the remaining time as mm:ss into the binding's
 * fourthText each second and setting the view model's isLoading flag at the end.
 */
package preauth;

import android.os.CountDownTimer;

import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * One-minute countdown ticking every second on the OTP screen; shows mm:ss and enables resend
 * when it ends.
 */
public final class OtpCountdownTimer extends CountDownTimer {
    public final OTPVerificationAct activity;

    public OtpCountdownTimer(OTPVerificationAct otpVerificationAct) {
        super(60000, 1000);
        this.activity = otpVerificationAct;
    }

    @Override
    public final void onFinish() {
        this.activity.getBinding().fourthText.setText("00:00");
        this.activity.getViewModel().isLoading().set(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        NumberFormat format = new DecimalFormat("00");
        long minutes = (millisUntilFinished / 60000) % 60;
        // E.g. 45,300 ms left gives 0 minutes and 45 seconds, which the "00" format pads to
        // "00:45".
        long seconds = (millisUntilFinished / 1000) % 60;
        this.activity.getBinding().fourthText.setText(format.format(minutes) + ':' + format.format(seconds));
    }
}
