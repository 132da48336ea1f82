/*
 * Injects the splash screen once its context is available. It sets the injected flag first so that
 * injection happens once. The component must implement SplashActInjectable, or the cast fails.
 */
package app.preauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.main.pre_auth.view.SplashAct;

public final class SplashInjector implements OnContextAvailableListener {
    public final SplashBaseAct host;

    public SplashInjector(SplashAct act) {
        this.host = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.host.injected) {
            this.host.injected = true;
            ((SplashActInjectable) this.host.generatedComponent()).injectSplash((SplashAct) this.host);
        }
    }
}
