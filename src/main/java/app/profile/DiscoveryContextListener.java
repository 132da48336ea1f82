package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.DiscoveryAct;

/**
 * Registered by the DiscoveryActBase constructor. The injected flag turns repeated context
 * callbacks into no-ops.
 */
public final class DiscoveryContextListener implements g.b_2 {
    public final DiscoveryActBase activity;

    public DiscoveryContextListener(DiscoveryAct discoveryAct) {
        this.activity = discoveryAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void a(Context context) {
        DiscoveryActBase discoveryActBase = this.activity;
        if (!discoveryActBase.injected) {
            discoveryActBase.injected = true;
            ((DiscoveryActInjector) discoveryActBase.c()).inject((DiscoveryAct) discoveryActBase);
        }
    }
}
