/*
 * Injects GetVerifyAct once, when its context first becomes available, using the activity's lazily
 * built component.
 */
package app.profile.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

public final class GetVerifyActListener implements OnContextAvailableListener {

    public final GetVerifyActBase activity;

    public GetVerifyActListener(GetVerifyAct getVerifyAct) {
        this.activity = getVerifyAct;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GetVerifyActBase getVerify = this.activity;
        // The flag is raised before injecting, so repeat callbacks do nothing. The component must
        // implement GetVerifyActInjector, or the cast throws.
        if (!getVerify.injected) {
            getVerify.injected = true;

            ((GetVerifyActInjector) getVerify.generatedComponent()).inject((GetVerifyAct) getVerify);
        }
    }
}
