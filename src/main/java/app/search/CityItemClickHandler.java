/*
 * Handles a tap on a city row in the city picker. It saves the city id to preferences and records
 * the name on the activity and its view model. It marks the tapped item as flagged in the adapter,
 * sets result code 102 with the name and id, and calls hideKeyboardAndFinish. The adapter must be
 * initialised before any tap, or an uninitialized-property exception is thrown.
 */
package app.search;

import android.content.Intent;
import android.view.View;
import kotlin.Unit;

import app.list.BindingListAdapter;

import com.pelbezo.core.model.FilterLocationDataItem;
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

import java.util.Iterator;

public final class CityItemClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function3<View, FilterLocationDataItem, Integer, Unit> {
    public final SelectCityActivity activity;

    public CityItemClickHandler(SelectCityActivity cityActivity) {
        super(3);
        this.activity = cityActivity;
    }

    @Override
    public final Unit invoke(View view, FilterLocationDataItem filterLocationDataItem, Integer obj3) {
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterLocationDataItem, "item");
        SelectCityActivity selectCityActivity = this.activity;
        selectCityActivity.getPrefs().setSelectedCityId(filterLocationDataItem.getId());
        selectCityActivity.selectedCityName = filterLocationDataItem.getName();
        BindingListAdapter cityNameAdapter = selectCityActivity.cityNameAdapter;
        if (cityNameAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cityNameAdapter");
            throw null;
        }
        // Clears the flag on every item in the adapter and skips null entries, so the toggle below
        // starts from a cleared list.
        Iterator it = ((Iterable) cityNameAdapter.getItems()).iterator();
        while (it.hasNext()) {
            FilterLocationDataItem filterLocationDataItem2 = (FilterLocationDataItem) it.next();
            if (filterLocationDataItem2 != null) {
                filterLocationDataItem2.setFlag(false);
            }
        }
        // For an item held in the list, its flag was just cleared, so this toggle sets it to true.
        filterLocationDataItem.setFlag(!filterLocationDataItem.getFlag());
        selectCityActivity.getViewModel().selectedCityName.set(filterLocationDataItem.getName());
        String name = filterLocationDataItem.getName();
        String id = filterLocationDataItem.getId();
        Intent intent = new Intent();
        intent.putExtra("com.yudiz.city_name", name);
        intent.putExtra("com.yudiz.city_id", id);
        // setResult has to run before the activity finishes, or the launching screen would not
        // receive these extras.
        selectCityActivity.setResult(102, intent);
        selectCityActivity.hideKeyboardAndFinish();
        BindingListAdapter cityNameAdapter2 = selectCityActivity.cityNameAdapter;
        if (cityNameAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cityNameAdapter");
            throw null;
        }
        cityNameAdapter2.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
