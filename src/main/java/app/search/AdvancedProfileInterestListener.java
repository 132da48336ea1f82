/*
 * Single-method callback that hands an interest fragment instance to its implementer.
 */
package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.AdvancedProfileInterestFrag;

public interface AdvancedProfileInterestListener {
    void onInterestSelected(AdvancedProfileInterestFrag advancedProfileInterestFrag);
}
