package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.ProfileComplicationFrag;

/**
 * Hilt injector of ProfileComplicationFrag; the fragment component implements it.
 */
public interface ProfileMediaFragmentInjector {
    void injectProfileComplicationFrag(ProfileComplicationFrag fragment);
}
