/*
 * Handles a check change on one option box in the search filter. When the box is checked, it
 * stores the option's slug id as the fragment's filter value, refreshes the map results and
 * unchecks every other box in the fragment's education list. Unchecking does nothing, so the
 * filter value stays at the last checked slug.
 */
package app.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.core.model.Slug;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import java.util.Iterator;

public final class CityCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SearchFragment fragment;
    public final Slug slug;
    public final MaterialCheckBox checkBox;

    public CityCheckChangeListener(SearchFragment searchFragment, Slug slug, MaterialCheckBox materialCheckBox) {
        this.fragment = searchFragment;
        this.slug = slug;
        this.checkBox = materialCheckBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        View materialCheckBox = this.checkBox;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialCheckBox, "$checkBox");
        if (z) {
            searchFragment.filterValue = this.slug.getId();
            searchFragment.refreshMapsIfApplies(true);
            // Only one option stays checked at a time
            Iterator<CheckBox> it = searchFragment.educationCheckBoxes.iterator();
            while (it.hasNext()) {
                CheckBox next = it.next();
                // Boxes are matched by view id, so each box in the list needs its own id, or a box
                // that shares this one's id stays checked too.
                if (materialCheckBox.getId() != next.getId()) {
                    next.setChecked(false);
                }
            }
        }
    }
}
