package app.search;

import app.storage.SecurePrefs;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelbezo.R;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Applies the chosen sort order. Orders other than all members are allowed only for subscribers.
 */
public final class RankingToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final SearchFragment fragment;

    public RankingToggleListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        boolean z2;
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // Selecting all members resets sortOrder and refreshes if another order was in effect.
        // Any other newly checked button goes through the subscription test below.
        if (z && i == R.id.btn_ranking_all_members) {
            if (searchFragment.sortOrder != 0) {
                searchFragment.sortOrder = 0;
                searchFragment.refreshMapsIfApplies(true);
            }
        } else if (z) {
            SecurePrefs prfs = searchFragment.getPrefs();
            LoginModel.LoginResModel loginResponse;
            LoginModel.Meta meta;
            // A missing prefs object, login response or meta counts as not subscribed.
            if (prfs != null && (loginResponse = prfs.loginResponse) != null && (meta = loginResponse.getMeta()) != null) {
                z2 = kotlin.jvm.internal.Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
            } else {
                z2 = false;
            }
            // Sorting other than all members is for subscribers only
            if (z2) {
                if (i == R.id.btn_ranking_all_members) {
                    searchFragment.sortOrder = 0;
                } else if (i == R.id.btn_ranking_new) {
                    searchFragment.sortOrder = 1;
                } else if (i == R.id.btn_ranking_popular) {
                    searchFragment.sortOrder = 2;
                }
                searchFragment.refreshMapsIfApplies(true);
            } else {
                searchFragment.showPremiumDialog();
                // This check calls the listener again with the all-members id, which only refreshes
                // if another order was in effect.
                materialButtonToggleGroup.check(R.id.btn_ranking_all_members);
            }
        }
    }
}
