/*
 * Injector for VerifyContactNoAct whose inject default forwards to injectVerify, so a component
 * only has to implement injectVerify.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifyContactNoAct;

public interface VerifyContactNoActInjector {
    default void inject(VerifyContactNoAct verifyContactNoAct) { injectVerify(verifyContactNoAct); }

    /** The activity component's member injection (ActivityComponentImpl.injectVerify). */
    void injectVerify(VerifyContactNoAct verifyContactNoAct);
}
