/*
 * Runs member injection for the advanced profile search activity once, when its context becomes
 * available.
 */
package advancedsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct;

public final class AdvancedProfileSearchActListener implements OnContextAvailableListener {

    public final AdvancedProfileSearchActBase activity;

    public AdvancedProfileSearchActListener(AdvancedProfileSeachAct advancedProfileSeachAct) {
        this.activity = advancedProfileSeachAct;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AdvancedProfileSearchActBase search = this.activity;
        // The flag is set before injecting, so a later callback on the same activity skips
        // injection. The cast fails unless the component implements
        // AdvancedProfileSearchActComponent.
        if (!search.injected) {
            search.injected = true;
            ((AdvancedProfileSearchActComponent) search.generatedComponent()).inject((AdvancedProfileSeachAct) search);
        }
    }
}
