/*
 * Requests the next page of colleges when the list is scrolled to its bottom, using the fragment's
 * pendingQuery, pendingTitle, pageOffset and pageSize.
 */
package app.profile.community;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
import com.pelbezo.presentation.profile.vm.ProfileVM;

/**
 * Scroll listener for loading more college items.
 */
public final class CollegeScrollListener extends RecyclerView.OnScrollListener {

    public final CollegeFragment fragment;

    public CollegeScrollListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false at the bottom; requiring dy != 0 ignores callbacks that
        // report no movement.
        if (!recyclerView.canScrollVertically(1) && dy != 0) {
            // False here marks this load as a further page, where the search listeners set true.
            this.fragment.appendMode = false;
            // Loads only while totalCount exceeds pageOffset and slugId is set.
            if (this.fragment.totalCount > this.fragment.pageOffset
                && this.fragment.slugId != null) {
                ProfileVM.loadColleges(this.fragment
                    .getViewModel(), this.fragment.pendingQuery,
                    this.fragment.pendingTitle, this.fragment
                        .pageOffset, this.fragment.pageSize, 2);
            }
        }
    }
}
