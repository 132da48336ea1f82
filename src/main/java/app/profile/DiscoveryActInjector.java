package app.profile;

import com.pelbezo.presentation.profile.view.DiscoveryAct;

/**
 * The object returned by DiscoveryActBase.generatedComponent() is cast to this type to inject a DiscoveryAct.
 */
public interface DiscoveryActInjector {
    void inject(DiscoveryAct discoveryAct);
}
