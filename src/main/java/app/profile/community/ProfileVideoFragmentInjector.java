package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.StarSignFrag;

/**
 * Hilt injector of StarSignFrag; the fragment component implements it.
 */
public interface ProfileVideoFragmentInjector {
    void inject(StarSignFrag fragment);
}
