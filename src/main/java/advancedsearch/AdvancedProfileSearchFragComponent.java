/*
 * Declares one method that injects AdvancedProfileSearchFrag's members, for whatever component
 * implements it.
 */
package advancedsearch;

import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSearchFrag;

public interface AdvancedProfileSearchFragComponent {

    void inject(AdvancedProfileSearchFrag advancedProfileSearchFrag);
}
