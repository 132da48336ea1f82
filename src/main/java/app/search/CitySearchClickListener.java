/*
 * Handles a click in the city picker. Unless the search field's Editable equals the activity's
 * searchText, it starts a city fetch for the typed text and reloads cityNameAdapter from whatever
 * filterLocations holds at that moment. It then empties the field and hides the keyboard.
 */
package app.search;

import android.text.Editable;
import android.view.View;

import app.list.BindingListAdapter;
import app.util2.InputLayoutUtilsKt;

import com.pelbezo.core.model.FilterLocationDataItem;
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CitySearchClickListener implements View.OnClickListener {
    public final SelectCityActivity activity;

    public CitySearchClickListener(SelectCityActivity selectCityActivity) {
        this.activity = selectCityActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectCityActivity selectCityActivity = this.activity;
        Intrinsics.checkNotNullParameter(selectCityActivity, "this$0");
        Editable text = selectCityActivity.getBinding().searchInput.getText();
        Boolean bool = null;
        if (text != null) {
            bool = Boolean.valueOf(text.equals(selectCityActivity.searchText));
        }
        // A null Editable leaves bool null, so this throws instead of treating missing text as a
        // change.
        Intrinsics.checkNotNull(bool);
        if (!bool.booleanValue()) {
            String valueOf = String.valueOf(selectCityActivity.getBinding().searchInput.getText());
            // The query is captured as a String here, before the field is cleared further down, so
            // the fetch still gets the typed text.
            selectCityActivity.fetchCities(0, 20, valueOf);
            // The list is read right after fetchCities is called; a null value skips the adapter
            // refresh but not the clearing below.
            List<FilterLocationDataItem> value = selectCityActivity.getViewModel().filterLocations.getValue();
            if (value != null) {
                BindingListAdapter<FilterLocationDataItem> bindingListAdapter = selectCityActivity.cityNameAdapter;
                if (bindingListAdapter == null) {
                    // cityNameAdapter must already be assigned; an unset adapter throws
                    // UninitializedPropertyAccessException rather than failing with a
                    // NullPointerException later.
                    Intrinsics.throwUninitializedPropertyAccessException("cityNameAdapter");
                    throw null;
                }
                bindingListAdapter.updateItems(-1, value, true);
                BindingListAdapter<FilterLocationDataItem> bindingListAdapter2 = selectCityActivity.cityNameAdapter;
                if (bindingListAdapter2 != null) {
                    bindingListAdapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cityNameAdapter");
                    throw null;
                }
            }
            Editable text2 = selectCityActivity.getBinding().searchInput.getText();
            if (text2 != null) {
                text2.clear();
            }
            // The keyboard is hidden only when some view holds focus; with none, this step is
            // skipped.
            View currentFocus = selectCityActivity.getCurrentFocus();
            if (currentFocus != null) {
                InputLayoutUtilsKt.hideKeyboard(currentFocus);
            }
        }
    }
}
