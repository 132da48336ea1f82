package app.search;

import app.databinding.FilterScreenBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Checking its box sets filterIndex to 2 and refreshes. Unchecking leaves filterIndex at its last
 * value.
 */
public final class SecondOptionCheckListener implements MaterialCheckBox.b_2 {

    public final SearchFragment fragment;

    public SecondOptionCheckListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void a(MaterialCheckBox materialCheckBox) {
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        qu.Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        if (materialCheckBox.isChecked()) {
            FilterScreenBinding binding = searchFragment.getBinding();
            binding.firstCheckBox.setChecked(false);
            searchFragment.getBinding().secondCheckBox.setChecked(false);
            // The index is set before the refresh so the refresh reads the new value.
            searchFragment.filterIndex = 2;
            searchFragment.refreshMapsIfApplies(true);
        }
    }
}
