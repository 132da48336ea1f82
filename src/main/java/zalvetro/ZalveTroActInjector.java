package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroAct;

/**
 * Hilt specific.
 */
public interface ZalveTroActInjector {
    /**
     * Called once per activity by ZalveTroActListener, on the object returned from generatedComponent().
     */
    default void injectZalveTroAct(ZalveTroAct zalveTroAct) { inject(zalveTroAct); }

    /** The activity component's member injection (ActivityComponentImpl.inject). */
    void inject(ZalveTroAct zalveTroAct);
}
