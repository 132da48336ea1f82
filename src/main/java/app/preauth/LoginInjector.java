/*
 * Injects the login screen once its context is available. It sets the injected flag first so that
 * injection happens only once. The component must implement LoginInjectable.
 */
package app.preauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

public final class LoginInjector implements OnContextAvailableListener {
    public final LoginBaseAct host;

    public LoginInjector(LoginAct act) {
        this.host = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.host.injected) {
            this.host.injected = true;
            ((LoginInjectable) this.host.generatedComponent()).injectLogin((LoginAct) this.host);
        }
    }
}
