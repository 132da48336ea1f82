/*
 * Member-injection entry point for VerifyEmailAct, for a component that implements it.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifyEmailAct;

public interface VerifyEmailActInjector {
    void inject(VerifyEmailAct verifyEmailAct);
}
