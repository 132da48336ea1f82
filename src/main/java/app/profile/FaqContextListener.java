/*
 * Runs Hilt injection for a FaqAct on its first context event. The injected flag is set before the
 * component, cast to FaqActInjector, injects the activity, so later events do nothing.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.FaqAct;

public final class FaqContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final FaqActBase activity;

    public FaqContextListener(FaqAct faqAct) {
        this.activity = faqAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        FaqActBase faqActBase = this.activity;
        if (!faqActBase.injected) {
            faqActBase.injected = true;
            ((FaqActInjector) faqActBase.generatedComponent()).inject((FaqAct) faqActBase);
        }
    }
}
