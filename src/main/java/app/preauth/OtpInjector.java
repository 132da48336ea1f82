package app.preauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

/**
 * Injects the OTP verification screen when its context becomes available, setting the injected
 * flag first so that injection runs once. The component must implement OtpVerificationInjectable.
 */
public final class OtpInjector implements OnContextAvailableListener {
    public final OtpBaseAct host;

    public OtpInjector(OTPVerificationAct act) {
        this.host = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.host.injected) {
            this.host.injected = true;
            ((OtpVerificationInjectable) this.host.generatedComponent()).injectOTPVerificationAct((OTPVerificationAct) this.host);
        }
    }
}
