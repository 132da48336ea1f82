/*
 * Reacts to sort-tab selection in SearchFragment. Tab 0 always triggers a map refresh. A later tab
 * refreshes only when the stored login meta marks the user as subscribed. Otherwise, while
 * pendingSearch is false, it shows the premium dialog, sets the flag and reselects tab 0. After
 * that, non-subscriber picks beyond tab 0 change nothing here.
 */
package app.search;

import com.google.android.material.tabs.TabLayout;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import app.storage.SecurePrefs;

public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment fragment;

    public SearchTabSelectedListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    /**
     * Tapping the tab that is already selected does nothing, so it never triggers a refresh.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Wrapping the position in an Integer only guards against a null tab; a null tab matches
        // neither branch.
        if ((tab != null ? Integer.valueOf(tab.getPosition()) : null) != null && tab.getPosition() > 0) {
            SearchFragment searchFragment = this.fragment;
            SecurePrefs appComponent = searchFragment.getAppComponent();
            LoginModel.LoginResModel loginResponse;
            LoginModel.Meta meta;
            boolean z;
            if (appComponent != null && (loginResponse = appComponent.loginResponse) != null && (meta = loginResponse.getMeta()) != null) {
                // areEqual with TRUE makes a null is_subscribed count as not subscribed.
                z = Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
            } else {
                // Missing prefs, login response or meta also count as not subscribed.
                z = false;
            }
            if (z) {
                searchFragment.scheduleMapRefresh(true);
            } else if (!searchFragment.pendingSearch) {
                // Non-subscribers get the premium prompt once and are sent back to the first tab
                searchFragment.showPremiumDialog();
                // The flag is set before tab 0 is selected below, so the premium prompt is not
                // shown again on later attempts.
                searchFragment.pendingSearch = true;
                // Selecting tab 0 re-enters onTabSelected, which only refreshes for position 0.
                TabLayout.Tab tabAt = SearchFragment.bindingOf(searchFragment).sortTabs.getTabAt(0);
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        } else if (tab != null && tab.getPosition() == 0) {
            this.fragment.scheduleMapRefresh(true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
