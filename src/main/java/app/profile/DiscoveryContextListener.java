/*
 * Runs Hilt injection for a DiscoveryAct on its first context event. It sets the injected flag
 * first, so later events skip the call, then casts the generated component to DiscoveryActInjector
 * and calls inject with the activity.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.DiscoveryAct;

public final class DiscoveryContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final DiscoveryActBase activity;

    public DiscoveryContextListener(DiscoveryAct discoveryAct) {
        this.activity = discoveryAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        DiscoveryActBase discoveryActBase = this.activity;
        if (!discoveryActBase.injected) {
            discoveryActBase.injected = true;
            ((DiscoveryActInjector) discoveryActBase.generatedComponent()).inject((DiscoveryAct) discoveryActBase);
        }
    }
}
