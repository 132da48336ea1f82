/*
 * Runs when a state is picked in the dialog built by StateDialogClickListener. It stores the text
 * on the SearchFragment, shows it in resultCountText, and resets searchField to the tv_search_city
 * string. It then clears any saved city id and asks the fragment for a map refresh; the index
 * argument is not used.
 */
package app.search;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import app.databinding.FilterScreenBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage.SecurePrefs;

public final class CitySelectedCallback extends Lambda<Unit> implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    public final SearchFragment this$0;

    public CitySelectedCallback(SearchFragment searchFragment) {
        // 3 is the arity passed to Lambda, matching the three parameters of invoke.
        super(3);
        this.this$0 = searchFragment;
    }

    @Override
    public final Unit invoke(MaterialDialog dialogBuilder, Integer index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(dialogBuilder, "dialog");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        SearchFragment searchFragment = this.this$0;
        // Remembered so the state dialog preselects it next time.
        searchFragment.stateName = charSequence.toString();
        searchFragment.getBinding().resultCountText.setText(charSequence);
        FilterScreenBinding bindingOf = searchFragment.getBinding();
        String string = searchFragment.getString(R.string.tv_search_city);
        bindingOf.searchField.setText(string);
        SecurePrefs appComponent = searchFragment.getAppComponent();
        if (appComponent != null) {
            // The selected city is cleared before the map refresh below.
            appComponent.setSelectedCityId((String) null);
        }
        // This runs even when getAppComponent() returned null, so the map refreshes whether or not
        // the city id was cleared.
        searchFragment.scheduleMapRefresh(true);
        return Unit.INSTANCE;
    }
}
