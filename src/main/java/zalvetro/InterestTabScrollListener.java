package zalvetro;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabChildFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page when the list is scrolled to its end.
 */
public final class InterestTabScrollListener extends RecyclerView.OnScrollListener {
    public final InterestTabChildFrag fragment;

    public InterestTabScrollListener(InterestTabChildFrag interestTabChildFrag) {
        super();
        this.fragment = interestTabChildFrag;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Loads only at the bottom edge and only after real movement, so callbacks with dy 0 never
        // load.
        if (!recyclerView.canScrollVertically(1) && dy != 0) {
            int total = this.fragment.totalCount;
            int loadedCount = this.fragment.offset;
            // Fetching continues from offset only while totalCount is larger, so no request is
            // made past the last item. The next page keeps the search text the first page was
            // fetched with.
            if (total > loadedCount) {
                this.fragment.fetchInterests(loadedCount, this.fragment.searchText);
            }
        }
    }
}
