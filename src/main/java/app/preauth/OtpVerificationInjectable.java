package app.preauth;

import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

/**
 * Implemented by the generated component to inject the OTP verification activity.
 */
public interface OtpVerificationInjectable {
    void injectOTPVerificationAct(OTPVerificationAct otpVerificationAct);
}
