package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.SlugDataFrag;

/**
 * Hilt injector of SlugDataFrag; the fragment component implements it.
 */
public interface ProfileQuestionsFragmentInjector {
    void injectSlugDataFrag(SlugDataFrag fragment);
}
