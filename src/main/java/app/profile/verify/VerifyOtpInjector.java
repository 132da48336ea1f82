/*
 * Hilt entry point that injects members into VerifyOtpAct.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public interface VerifyOtpInjector {
    void injectVerifyOtp(VerifyOtpAct verifyOtpAct);
}
