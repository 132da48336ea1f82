/*
 * Injects a language selection screen when its context becomes available. It sets the host's
 * injected flag first, so later callbacks skip injection. The host's component must implement
 * LanguageSelectionInjectable, or the cast fails.
 */
package app.preauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct;

public final class LanguageSelectionInjector implements OnContextAvailableListener {
    public final LanguageSelectionBaseAct host;

    public LanguageSelectionInjector(LanguageSelectionAct act) {
        this.host = act;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.host.injected) {
            this.host.injected = true;
            ((LanguageSelectionInjectable) this.host.generatedComponent()).injectLanguageSelection((LanguageSelectionAct) this.host);
        }
    }
}
