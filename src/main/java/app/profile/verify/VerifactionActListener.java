/*
 * Performs VerifactionAct's member injection once, at the first context-available callback.
 */
package app.profile.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

public final class VerifactionActListener implements OnContextAvailableListener {

    public final VerifactionActBase activity;

    public VerifactionActListener(VerifactionAct verifactionAct) {
        this.activity = verifactionAct;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VerifactionActBase verifaction = this.activity;
        // The flag goes up before injecting, so later callbacks skip injection. The component must
        // implement VerifactionInjector, or the cast throws.
        if (!verifaction.injected) {
            verifaction.injected = true;
            ((VerifactionInjector) verifaction.generatedComponent()).injectVerifactionAct((VerifactionAct) verifaction);
        }
    }
}
