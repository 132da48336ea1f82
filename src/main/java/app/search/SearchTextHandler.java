/*
 * Takes a search string and restarts the city list from offset zero with a page size of 20. It
 * filters by the string when the string is non-empty and fetches unfiltered when it is empty.
 */
package app.search;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;
import kotlin.Unit;

public final class SearchTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SelectCityActivity activity;

    public SearchTextHandler(SelectCityActivity cityActivity) {
        super(1);
        this.activity = cityActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        SelectCityActivity selectCityActivity = this.activity;
        // Non-empty text starts paging from offset zero and passes the text along.
        if (str.length() > 0) {
            selectCityActivity.currentOffset = 0;
            selectCityActivity.fetchCities(0, 20, str);
        } else {
            selectCityActivity.currentOffset = 0;
            selectCityActivity.fetchCities(0, 20, null);
        }
        return Unit.INSTANCE;
    }
}
