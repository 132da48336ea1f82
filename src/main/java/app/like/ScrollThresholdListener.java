/*
 * Loads more suggestions when the list reaches its paging threshold, advancing the view model's
 * shared suggestion offset before each request.
 */
package app.like;

import app.pagination.PaginationListener;
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

public final class ScrollThresholdListener implements PaginationListener {
    public final LikeFragment likeFragment;

    public ScrollThresholdListener(LikeFragment likeFragment) {
        this.likeFragment = likeFragment;
    }

    @Override
    public final void onThresholdReached(int i) {
        LikeFragment likeFragment = this.likeFragment;
        // load the next ten suggestions
        if (i >= likeFragment.likesPage) {
            likeFragment.getViewModel().suggestionOffset += 10;
            // The mask 1 tells Kotlin's generated default-argument method to use the default for
            // the first parameter. So the 0 passed there is ignored, and only the new offset is
            // supplied.
            DashboardVM.loadSuggestions$default(likeFragment.getViewModel(), 0, likeFragment.getViewModel().suggestionOffset, 1);
        }
    }
}
