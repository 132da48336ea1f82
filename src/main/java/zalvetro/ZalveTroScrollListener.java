package zalvetro;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page when the list is scrolled to its end.
 */
public final class ZalveTroScrollListener extends RecyclerView.OnScrollListener {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroScrollListener(ZalveTroInterestFrag zalveTroInterestFrag) {
        super();
        this.fragment = zalveTroInterestFrag;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        logging.Logger2.log("Response: x - " + dx + " , y - " + dy);
        // Loads only at the bottom edge and only after real movement, so callbacks with dy 0 never
        // load.
        if (!recyclerView.canScrollVertically(1) && dy != 0) {
            // resetList is set to false, whereas refresh and search set it to true.
            this.fragment.resetList = false;
            int total = this.fragment.totalCount;
            int loadedCount = this.fragment.offset;
            // Loading continues from offset only while totalCount is larger, with the query that
            // ZalveTroSearchHandler loaded the first page with: searchText from two characters on.
            if (total > loadedCount) {
                this.fragment.loadInterests(loadedCount, this.fragment.searchText.length() > 1 ? this.fragment.searchText : "");
            }
        }
    }
}
