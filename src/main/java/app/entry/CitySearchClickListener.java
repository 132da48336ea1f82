package app.entry;

import android.text.Editable;
import android.view.View;

import app.list.BindingListAdapter;

import com.pelbezo.core.model.FilterLocationDataItem;
import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

import kotlin.jvm.internal.Intrinsics;

public final class CitySearchClickListener implements View.OnClickListener {
    public final CityAct activity;

    public CitySearchClickListener(CityAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CityAct act = this.activity;
        Editable text = act.getBinding().inputField.getText();
        // Throws when the input field has no text object at all.
        Intrinsics.checkNotNull(text != null ? text.equals(act.getSearchText()) : null);
        if (!(!(!text.equals(act.getSearchText())))) {
            // The field text is passed to the view model, then the adapter is refreshed with the
            // view model's locations.
            act.getViewModel().requestOtp(String.valueOf(act.getBinding().inputField.getText()), 0, 15, "", null, null);
            BindingListAdapter<FilterLocationDataItem> cityNameAdapter = act.cityNameAdapter;
            if (cityNameAdapter != null) {
                cityNameAdapter.updateItems(-1, act.getViewModel().getLocations(), true);
            } else {
                // cityNameAdapter must be set before a click, otherwise this throws.
                Intrinsics.throwUninitializedPropertyAccessException("cityNameAdapter");
            }
        }
    }
}
