/*
 * On swipe-to-refresh, sets resetList, shows the spinner and loads ZalveTroInterestFrag's
 * interests from offset 0.
 */
package zalvetro;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

public final class ZalveTroRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroRefreshListener(ZalveTroInterestFrag zalveTroInterestFrag) {
        this.fragment = zalveTroInterestFrag;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.resetList = true;
        this.fragment.getBinding().refreshLayout.setRefreshing(true);
        this.fragment.offset = 0;
        // Unlike ZalveTroScrollListener, searchText is passed as is, so a one-character text is
        // sent as the query.
        this.fragment.loadInterests(0, this.fragment.searchText);
    }
}
