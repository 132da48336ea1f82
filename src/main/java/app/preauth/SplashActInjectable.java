/*
 * Contract the generated component must meet so that SplashInjector can inject a splash screen.
 */
package app.preauth;

import com.pelbezo.presentation.main.pre_auth.view.SplashAct;

public interface SplashActInjectable {
    void injectSplash(SplashAct splashAct);
}
