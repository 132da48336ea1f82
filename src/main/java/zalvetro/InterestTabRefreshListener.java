/*
 * On swipe-to-refresh, shows the spinner and fetches InterestTabChildFrag's interests again from
 * offset 0 with the stored searchText.
 */
package zalvetro;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabChildFrag;

public final class InterestTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InterestTabChildFrag fragment;

    public InterestTabRefreshListener(InterestTabChildFrag interestTabChildFrag) {
        this.fragment = interestTabChildFrag;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        InterestTabChildFrag fragment = this.fragment;
        fragment.getBinding().refreshLayout.setRefreshing(true);
        // Zeroing offset also restarts InterestTabScrollListener's totalCount > offset check from
        // the first page.
        fragment.offset = 0;
        fragment.fetchInterests(0, fragment.searchText);
    }
}
