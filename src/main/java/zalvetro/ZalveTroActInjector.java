package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroAct;

/**
 * Hilt specific.
 */
public interface ZalveTroActInjector {
    /**
     * Called once per activity by ZalveTroActListener, on the object returned from c().
     */
    void injectZalveTroAct(ZalveTroAct zalveTroAct);
}
