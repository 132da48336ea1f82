/*
 * Feeds the city search box into the activity, and only onTextChanged does work. Each change
 * stores the text. Non-empty text resets paging to offset zero, sets replaceResults and passes the
 * text to debounceListener. Empty text passes an empty string instead.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.LaunchOnceFunction;

import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

public final class CityTextWatcher implements TextWatcher {
    public final SelectCityActivity activity;

    public CityTextWatcher(SelectCityActivity cityActivity) {
        this.activity = cityActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = String.valueOf(charSequence);
        SelectCityActivity selectCityActivity = this.activity;
        selectCityActivity.searchText = text;
        Integer length;
        if (charSequence != null) {
            length = charSequence.length();
        } else {
            length = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(length);
        if (length.intValue() >= 1) {
            String query = charSequence.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "<set-?>");
            selectCityActivity.searchText = query;
            // Restarts from the first page and sets replaceResults, which the scroll listener
            // clears before it fetches later pages.
            selectCityActivity.currentOffset = 0;
            selectCityActivity.replaceResults = true;
            // debounceListener must be set up before the first keystroke, or an
            // uninitialized-property exception is thrown.
            LaunchOnceFunction debounceListener = selectCityActivity.debounceListener;
            if (debounceListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
            debounceListener.invoke(charSequence.toString());
        } else if (charSequence.length() <= 1) {
            LaunchOnceFunction debounceListener = selectCityActivity.debounceListener;
            if (debounceListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("debounceListener");
                throw null;
            }
            debounceListener.invoke("");
        }
    }
}
