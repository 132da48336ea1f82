package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.FaqAct;

/**
 * Registered by the FaqActBase constructor. The injected flag makes later context callbacks
 * no-ops.
 */
public final class FaqContextListener implements g.b_2 {
    public final FaqActBase activity;

    public FaqContextListener(FaqAct faqAct) {
        this.activity = faqAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void a(Context context) {
        FaqActBase faqActBase = this.activity;
        if (!faqActBase.injected) {
            faqActBase.injected = true;
            ((FaqActInjector) faqActBase.c()).inject((FaqAct) faqActBase);
        }
    }
}
