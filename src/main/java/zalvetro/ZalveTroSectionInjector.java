package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.MyVoiceFrag;

/**
 * Hilt injector of MyVoiceFrag; the fragment component implements it.
 */
public interface ZalveTroSectionInjector {
    void injectMyVoiceFrag(MyVoiceFrag fragment);
}
