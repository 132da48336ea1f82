/*
 * Handles a tap on an interest row of ZalveTroInterestFrag, given the view, the DataItem and its
 * adapter position. Selecting adds the item to selectedInterests, drops it from previouslySelected
 * and moves it to the top of the adapter list while selectedCount is under three. Deselecting
 * reverses the sets and lowers the count without reordering. Every path enables the toolbar only
 * when selectedInterests holds one to three items, then redraws the whole list.
 */
package zalvetro;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileListBinding;
import app.list.BindingListAdapter;

import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the selection of an interest item, allowing at most three selected items.
 */
public final class ZalveTroInterestClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroInterestClickHandler(ZalveTroInterestFrag zalveTroInterestFrag) {
        super(3);
        this.fragment = zalveTroInterestFrag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        android.view.View view = (android.view.View) obj;
        int position = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(view, "v");
        ProfileInterstesModel.DataItem dataItem = (ProfileInterstesModel.DataItem) obj2;
        Intrinsics.checkNotNullParameter(dataItem, "item");
        // inRange stays false on deselect, where the toolbar state is recomputed from the remaining selection.
        boolean inRange = false;
        if (dataItem.isSelect()) {
            dataItem.setSelect(false);
            // The remove call sits inside the log message, so building the string performs the
            // removal; its boolean result and the remaining set are what get logged.
            logging.Logger2.log(" After " + this.fragment.selectedInterests.remove(dataItem) + " " + this.fragment.selectedInterests);
            this.fragment.previouslySelected.add(dataItem);
            this.fragment.selectedCount--;
            int sizeAfter = this.fragment.selectedInterests.size();
            // Example: deselecting one of two items leaves size 1 and enables the toolbar;
            // deselecting the last leaves 0 and disables it.
            this.fragment.getBinding().toolbar.setEnabled(1 <= sizeAfter && sizeAfter < 4);
        } else if (!dataItem.isSelect()) {
            ZalveTroInterestFrag zalveTroInterestFrag = this.fragment;
            // The cap reads the selectedCount counter while the toolbar reads the set's size, so
            // the two must move together.
            if (zalveTroInterestFrag.selectedCount < 3) {
                dataItem.setSelect(true);
                zalveTroInterestFrag.selectedInterests.add(dataItem);
                if (zalveTroInterestFrag.previouslySelected.contains(dataItem)) {
                    zalveTroInterestFrag.previouslySelected.remove(dataItem);
                }
                BindingListAdapter<ProfileInterstesModel.DataItem> bindingListAdapter = zalveTroInterestFrag.interestListAdapter;
                if (bindingListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interestListAdapter");
                    throw null;
                }
                // Removing at position then inserting at 0 moves the tapped item to the top, e.g.
                // position 4 becomes 0 and rows 0 to 3 shift down.
                bindingListAdapter.items.remove(position);
                ZalveTroInterestFrag zalveTroInterestFrag2 = this.fragment;
                BindingListAdapter<ProfileInterstesModel.DataItem> bindingListAdapter2 = zalveTroInterestFrag2.interestListAdapter;
                if (bindingListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interestListAdapter");
                    throw null;
                }
                bindingListAdapter2.items.add(0, dataItem);
                this.fragment.selectedCount++;
                ProfileListBinding binding = this.fragment.getBinding();
                ZalveTroInterestFrag zalveTroInterestFrag3 = this.fragment;
                int size = zalveTroInterestFrag3.selectedInterests.size();
                if (1 <= size && size < 4) {
                    inRange = true;
                }
                binding.toolbar.setEnabled(inRange);
            } else {
                // At the cap nothing is selected and a snackbar shows; with three items held the
                // toolbar stays enabled.
                String string = zalveTroInterestFrag.getString(com.pelbezo.R.string.error_msg_max_3);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_msg_max_3)");
                BaseFrag.showErrorSnackbar(zalveTroInterestFrag, string);
                ProfileListBinding binding2 = this.fragment.getBinding();
                ZalveTroInterestFrag zalveTroInterestFrag4 = this.fragment;
                int size2 = zalveTroInterestFrag4.selectedInterests.size();
                if (1 <= size2 && size2 < 4) {
                    inRange = true;
                }
                binding2.toolbar.setEnabled(inRange);
            }
        }
        // The redraw also runs after a rejected tap.
        RecyclerView.Adapter<?> adapter = this.fragment.interestListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interestListAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
