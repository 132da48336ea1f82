package app.search;

import app.databinding.FilterScreenBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Checking its box sets filterIndex to 1 and refreshes. Unchecking leaves filterIndex at its last
 * value.
 */
public final class FirstOptionCheckListener implements MaterialCheckBox.b_2 {

    public final SearchFragment fragment;

    public FirstOptionCheckListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void a(MaterialCheckBox materialCheckBox) {
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        qu.Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        if (materialCheckBox.isChecked()) {
            FilterScreenBinding binding = searchFragment.getBinding();
            // The other option boxes are unchecked so only one option stays selected.
            binding.secondCheckBox.setChecked(false);
            searchFragment.getBinding().fourthCheckBox.setChecked(false);
            searchFragment.filterIndex = 1;
            searchFragment.refreshMapsIfApplies(true);
        }
    }
}
