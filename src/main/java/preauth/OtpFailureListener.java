package preauth;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

import logging.Logger2;

/**
 * Failure of the Firebase OTP sign-in task: the wait ends and the failure is logged. The
 * completion listener handles the wrong-code feedback.
 */
public final class OtpFailureListener implements OnFailureListener {
    public final OTPVerificationAct activity;

    public OtpFailureListener(OTPVerificationAct otpVerificationAct) {
        this.activity = otpVerificationAct;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.activity.hideLoading();
        Logger2.log("OTP: sign-in failed " + exception.getMessage());
    }
}
