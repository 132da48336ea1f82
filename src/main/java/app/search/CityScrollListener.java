/*
 * Pages the city list. When a vertical scroll leaves the list unable to scroll further down, it
 * turns off replaceResults. If the known total is above the current offset, it then fetches the
 * next 20 cities from that offset.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

public final class CityScrollListener extends RecyclerView.OnScrollListener {

    public final SelectCityActivity activity;

    public CityScrollListener(SelectCityActivity cityActivity) {
        this.activity = cityActivity;
    }

    // Loads the next page once the list is scrolled to the bottom
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Number number;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A dy of zero, as sent on layout passes, is ignored, so only real scrolls can fetch.
        if (!recyclerView.canScrollVertically(1) && i2 != 0) {
            SelectCityActivity selectCityActivity = this.activity;
            selectCityActivity.replaceResults = false;
            number = selectCityActivity.totalCount;
            if (number != null && selectCityActivity.currentOffset < number.intValue()) {
                selectCityActivity.fetchCities(selectCityActivity.currentOffset, 20, null);
            }
        }
    }
}
