package app.profile.verify;

import android.content.Context;

import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;

/**
 * Injects the contact-number activity's dependencies when its context becomes available.
 */
public final class ContactNoInjectListener implements g.b_2 {
    public final VerifyContactNoBaseActivity activity;

    public ContactNoInjectListener(VerifyContactNoAct act) {
        this.activity = act;
    }

    @Override
    public final void a(Context context) {
        // The injected flag ensures injection runs at most once per activity.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((VerifyContactNoActInjector)this.activity.c()).inject((VerifyContactNoAct)this.activity);
        }
    }
}
