/*
 * Hilt entry point that injects members into VerifactionAct.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public interface VerifactionInjector {
    void injectVerifactionAct(VerifactionAct verifactionAct);
}
