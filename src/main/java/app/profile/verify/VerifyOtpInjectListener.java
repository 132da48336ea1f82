/*
 * Injects VerifyOtpAct through the VerifyOtpInjector entry point when its context becomes
 * available, once per activity instance.
 */
package app.profile.verify;

import android.content.Context;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public final class VerifyOtpInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final VerifyOtpBaseActivity activity;

    public VerifyOtpInjectListener(VerifyOtpAct act) {
        this.activity = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag is set before injecting, so a repeat callback skips the call.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((VerifyOtpInjector)this.activity.generatedComponent()).injectVerifyOtp((VerifyOtpAct)this.activity);
        }
    }
}
