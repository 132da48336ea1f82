/*
 * When its checkbox becomes checked, it unchecks the first and second checkboxes of the filter
 * screen, sets the fragment's filter index to 2 and refreshes the map results. Unchecking does
 * nothing.
 */
package app.search;

import app.databinding.FilterScreenBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class SecondOptionCheckListener implements MaterialCheckBox.OnCheckedStateChangedListener {

    public final SearchFragment fragment;

    public SecondOptionCheckListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int state) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        // Only a check acts, so being unchecked by another option's listener leaves the filter
        // index as that listener set it.
        if (materialCheckBox.isChecked()) {
            FilterScreenBinding binding = searchFragment.getBinding();
            binding.firstCheckBox.setChecked(false);
            searchFragment.getBinding().secondCheckBox.setChecked(false);
            searchFragment.filterIndex = 2;
            searchFragment.refreshMapsIfApplies(true);
        }
    }
}
