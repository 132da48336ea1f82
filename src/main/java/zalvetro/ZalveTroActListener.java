/*
 * Runs member injection for the ZalveTroAct it was built with once the activity's context becomes
 * available, by casting generatedComponent() to ZalveTroActInjector and calling injectZalveTroAct.
 */
package zalvetro;

import android.content.Context;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroAct;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Hilt specific.
 */
public final class ZalveTroActListener implements OnContextAvailableListener {
    public final BaseZalveTroActivity activity;

    public ZalveTroActListener(ZalveTroAct zalveTroAct) {
        this.activity = zalveTroAct;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseZalveTroActivity baseZalveTroActivity = this.activity;
        if (!baseZalveTroActivity.injected) {
            // injected is set before the call, so later context events skip injection even if this
            // call throws.
            baseZalveTroActivity.injected = true;
            ((ZalveTroActInjector) baseZalveTroActivity.generatedComponent()).injectZalveTroAct((ZalveTroAct) baseZalveTroActivity);
        }
    }
}
