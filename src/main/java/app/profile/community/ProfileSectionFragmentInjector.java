package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;

/**
 * Hilt injector of CommunityFrag; the fragment component implements it.
 */
public interface ProfileSectionFragmentInjector {
    void inject(CommunityFrag fragment);
}
