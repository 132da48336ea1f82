/*
 * Binds a click on SearchFragment's filter list to a toggle of the clicked item's selection flag.
 * Positions 0 and 1 are mirrored into the fragment's selectedInterests as the codes "en" and "hi".
 * The adapter's items are then copied into the binding's filterList and the RecyclerView redraws.
 * Objects that are not ProfileInterstesModel.DataItem are ignored.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.interests.GenericListAdapter;

import app.ui3.ItemBinder;

import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class InterestSelectListener implements ItemBinder {
    public final SearchFragment fragment;

    public InterestSelectListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void bind(View view, Object obj, int i, GenericListAdapter<Object> genericListAdapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (obj instanceof ProfileInterstesModel.DataItem) {
            ProfileInterstesModel.DataItem dataItem = (ProfileInterstesModel.DataItem) obj;
            // The flag is flipped first, so each isSelect() check below reads the new state; for
            // example, an unselected row 0 becomes selected and adds "en".
            dataItem.setSelect(!dataItem.isSelect());
            SearchFragment searchFragment = this.fragment;
            // Position 0 toggles English, position 1 toggles Hindi
            if (i != 0) {
                // Positions beyond 1 still have their flag toggled but leave selectedInterests
                // untouched.
                if (i == 1) {
                    if (dataItem.isSelect()) {
                        searchFragment.selectedInterests.add("hi");
                    } else {
                        searchFragment.selectedInterests.remove("hi");
                    }
                }
            } else if (dataItem.isSelect()) {
                searchFragment.selectedInterests.add("en");
            } else {
                searchFragment.selectedInterests.remove("en");
            }
            // A new ArrayList is handed to the binding, so it holds its own copy of the item list
            // rather than the adapter's list object.
            SearchFragment.bindingOf(searchFragment).setFilterList(new ArrayList((Collection) genericListAdapter.items));
            RecyclerView.Adapter adapter = searchFragment.getBinding().recyclerView.getAdapter();
            if (adapter != null) {
                // Every row is redrawn; if the RecyclerView has no adapter the refresh is skipped.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
