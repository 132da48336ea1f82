package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewFrag;

/**
 * Hilt injector of MyProfileViewFrag; the fragment component implements it.
 */
public interface ProfileDetailsFragmentInjector {
    void inject(MyProfileViewFrag fragment);
}
