/*
 * Loads more community results once the list is scrolled to its bottom edge, as long as the
 * fragment's total count is above its current offset.
 */
package app.profile.community;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class CommunityScrollListener extends RecyclerView.OnScrollListener {
    public final CommunityFrag fragment;

    public CommunityScrollListener(CommunityFrag communityFrag) {
        this.fragment = communityFrag;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false once the list can move no further down, and dy != 0
        // skips callbacks where no vertical scroll happened.
        if (!recyclerView.canScrollVertically(1) && dy != 0) {
            this.fragment.append = false;
            // A request goes out only while totalCount exceeds offset: with totalCount 20, an
            // offset of 16 triggers a call and an offset of 20 does not.
            if (this.fragment.totalCount > this.fragment.offset) {
                ProfileVM.searchCommunity(this.fragment.getViewModel(), null, this.fragment.offset, 8);
            }
        }
    }
}
