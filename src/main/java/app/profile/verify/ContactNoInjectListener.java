/*
 * Runs Hilt member injection for VerifyContactNoAct once its context becomes available, using the
 * activity's generated component.
 */
package app.profile.verify;

import android.content.Context;

import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;

public final class ContactNoInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final VerifyContactNoBaseActivity activity;

    public ContactNoInjectListener(VerifyContactNoAct act) {
        this.activity = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The activity's injected flag makes injection run at most once per instance, even if this
        // listener fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((VerifyContactNoActInjector)this.activity.generatedComponent()).inject((VerifyContactNoAct)this.activity);
        }
    }
}
