package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

/**
 * Runs a city search for the typed text. Empty text resets paging to offset zero and fetches with
 * no query.
 */
public final class SearchTextHandler extends qu.q_2 implements pu.l_2 {

    public final SelectCityActivity activity;

    public SearchTextHandler(SelectCityActivity cityActivity) {
        super(1);
        this.activity = cityActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        qu.Intrinsics.checkNotNullParameter(str, "searchText");
        SelectCityActivity selectCityActivity = this.activity;
        // Non-empty text keeps the current offset and passes the text along.
        if (str.length() > 0) {
            SelectCityActivity.fetchCities$default(selectCityActivity, selectCityActivity.currentOffset, 0, str, 2);
        } else {
            selectCityActivity.currentOffset = 0;
            SelectCityActivity.fetchCities$default(selectCityActivity, 0, 0, null, 6);
        }
        return Unit.INSTANCE;
    }
}
