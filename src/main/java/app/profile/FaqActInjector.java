package app.profile;

import com.pelbezo.presentation.profile.view.FaqAct;

/**
 * The object returned by FaqActBase.generatedComponent() is cast to this type to inject a FaqAct.
 */
public interface FaqActInjector {
    void inject(FaqAct faqAct);
}
