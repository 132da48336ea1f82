/*
 * Handles a pull-to-refresh on the community list. It sets the fragment's append flag, shows the
 * refresh spinner and reloads the "community" items from the first page, using the fragment's page
 * size.
 */
package app.profile.community;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;

public final class CommunityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommunityFrag fragment;

    public CommunityRefreshListener(CommunityFrag communityFrag) {
        this.fragment = communityFrag;
    }

    @Override
    public final void onRefresh() {
        CommunityFrag communityFrag = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityFrag, "this$0");
        communityFrag.append = true;
        communityFrag.getBinding().swipeRefreshLayout.setRefreshing(true);
        // The offset is reset before the load, so the call below asks for the first page and does
        // not continue from the last paged position.
        communityFrag.offset = 0;
        communityFrag.getViewModel().loadItems(null, "community", communityFrag.offset, communityFrag.pageSize);
    }
}
