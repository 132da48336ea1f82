/*
 * Injects the search result activity's members the first time its context becomes available,
 * through the activity's generated component.
 */
package advancedsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedSearchResultAct;

public final class AdvancedSearchResultActListener implements OnContextAvailableListener {

    public final AdvancedSearchResultActBase activity;

    public AdvancedSearchResultActListener(AdvancedSearchResultAct advancedSearchResultAct) {
        this.activity = advancedSearchResultAct;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AdvancedSearchResultActBase search = this.activity;
        // Setting the flag first turns later callbacks into no-ops. The cast throws
        // ClassCastException unless the component implements AdvancedSearchResultActComponent.
        if (!search.injected) {
            search.injected = true;
            ((AdvancedSearchResultActComponent) search.generatedComponent()).inject((AdvancedSearchResultAct) search);
        }
    }
}
