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

/**
 * Receives (dialog, index, text) from the state dialog. Only the text is used, and the index is
 * ignored.
 */
public final class CitySelectedCallback extends Lambda implements Function3 {
    public final SearchFragment this$0;

    public CitySelectedCallback(SearchFragment searchFragment) {
        super(3);
        this.this$0 = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaterialDialog dialogBuilder = (MaterialDialog) obj;
        ((Number) obj2).intValue();
        CharSequence charSequence = (CharSequence) obj3;
        Intrinsics.checkNotNullParameter(dialogBuilder, "dialog");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        SearchFragment searchFragment = this.this$0;
        // The chosen state is shown in resultCountText and searchField is reset to the
        // tv_search_city prompt.
        SearchFragment.bindingOf(searchFragment).resultCountText.setText(charSequence);
        FilterScreenBinding bindingOf = SearchFragment.bindingOf(searchFragment);
        String string = searchFragment.getString(R.string.tv_search_city);
        bindingOf.searchField.setText(string);
        SecurePrefs appComponent = searchFragment.getAppComponent();
        if (appComponent != null) {
            // The stored address is cleared before the map refresh below.
            appComponent.setAddress((String) null);
        }
        searchFragment.scheduleMapRefresh(true);
        return Unit.INSTANCE;
    }
}
