package app.dashboard.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import app.databinding.CardStackBinding;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFeedFrag fragment;

    public LoadMoreScrollListener(HomeFeedFrag frag) {
        this.fragment = frag;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false once the list cannot move further down.
        boolean cantScrollDown = !recyclerView.canScrollVertically(1);
        HomeFeedFrag frag = this.fragment;
        // Only load the next page once the list rests at the bottom and no load is running
        if (!cantScrollDown || newState != 0 || frag.isLoadingMore) {
            View hiddenProgress = frag.getBinding().loadingBar;
            // While a load is flagged, any scroll state change hides the spinner.
            hiddenProgress.setVisibility(View.GONE);
            return;
        }
        CardStackBinding binding = frag.getBinding();
        View gridView = binding.optionsList;
        // More is loaded only while the profile grid is shown.
        boolean isGridVisible = gridView.getVisibility() == 0;
        if (isGridVisible) {
            CardStackBinding loadBinding = frag.getBinding();
            View progressView = loadBinding.loadingBar;
            progressView.setVisibility(View.VISIBLE);

            frag.loadMore();

            // Until this flag is cleared, later scroll events only hide the spinner.
            frag.isLoadingMore = true;
        } else {
            CardStackBinding hideBinding = frag.getBinding();
            View progressView2 = hideBinding.loadingBar;
            progressView2.setVisibility(View.GONE);
        }
    }
}
