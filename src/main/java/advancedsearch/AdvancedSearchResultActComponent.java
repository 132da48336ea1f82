/*
 * Injection interface that the result activity's generated component is cast to when the activity
 * is injected.
 */
package advancedsearch;

import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedSearchResultAct;

public interface AdvancedSearchResultActComponent {

    void inject(AdvancedSearchResultAct advancedSearchResultAct);
}
