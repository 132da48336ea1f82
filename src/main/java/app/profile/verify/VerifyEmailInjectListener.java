/*
 * Runs Hilt member injection for VerifyEmailAct once its context is available, through the
 * activity's generated component.
 */
package app.profile.verify;

import android.content.Context;

import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;

public final class VerifyEmailInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final VerifyEmailBaseActivity activity;

    public VerifyEmailInjectListener(VerifyEmailAct act) {
        this.activity = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The activity's injected flag limits injection to one run per instance, even if the
        // listener is called again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((VerifyEmailActInjector)this.activity.generatedComponent()).inject((VerifyEmailAct)this.activity);
        }
    }
}
