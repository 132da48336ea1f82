/*
 * Injects the support activity on its first context availability, through its generated component;
 * the activity's injected flag keeps a second call from injecting again.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.SupportActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SupportContextListener implements OnContextAvailableListener {

    public final BaseSupportAct activity;

    public SupportContextListener(
        final SupportActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final BaseSupportAct baseSupportAct = this.activity;
        // The flag is set before inject runs, so a later call on the same activity does nothing.
        if (!baseSupportAct.injected) {
            baseSupportAct.injected = true;
            ((SupportActivityInjector) baseSupportAct.generatedComponent()).inject((SupportActivity) baseSupportAct);
        }
    }
}
