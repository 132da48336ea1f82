/*
 * Member-injection entry point that the listener casts the generated activity component to.
 */
package advancedsearch;

import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct;

public interface AdvancedProfileSearchActComponent {

    void inject(AdvancedProfileSeachAct advancedProfileSeachAct);
}
