/*
 * Handles a tap on an interest row of InterestTabChildFrag, given the view, the DataItem and its
 * adapter position. Selecting moves the item from extraItems into items and to the top of the
 * adapter list while selectedCount is under five. Deselecting moves it back between the two
 * collections and lowers the count without reordering the list. Each outcome can post a FlagHolder
 * on the default EventBus, and the adapter is then redrawn in full.
 */
package zalvetro;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BindingListAdapter;
import app.util2.FlagHolder;

import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabChildFrag;

import kotlin.Unit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the selection of an interest item, allowing at most five selected items.
 */
public final class InterestItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final InterestTabChildFrag fragment;

    public InterestItemClickHandler(InterestTabChildFrag interestTabChildFrag) {
        super(3);
        this.fragment = interestTabChildFrag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        android.view.View view = (android.view.View) obj;
        int position = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(view, "v");
        ProfileInterstesModel.DataItem dataItem = (ProfileInterstesModel.DataItem) obj2;
        Intrinsics.checkNotNullParameter(dataItem, "item");
        if (dataItem.isSelect()) {
            dataItem.setSelect(false);
            this.fragment.items.remove(dataItem);
            this.fragment.extraItems.add(dataItem);
            InterestTabChildFrag interestTabChildFrag = this.fragment;
            // A true flag is posted only when the count falls to zero or below, e.g. deselecting
            // the only selected item; with others still selected nothing is posted.
            int remaining = interestTabChildFrag.selectedCount - 1;
            interestTabChildFrag.selectedCount = remaining;
            if (remaining <= 0) {
                EventBus bus = EventBus.getDefault();
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.flag = true;
                bus.post(flagHolder);
            }
        } else if (!dataItem.isSelect()) {
            InterestTabChildFrag interestTabChildFrag2 = this.fragment;
            // The cap is checked before the increment, so counts 0 to 4 accept and the fifth pick
            // brings selectedCount to 5; a sixth attempt takes the error branch.
            if (interestTabChildFrag2.selectedCount < 5) {
                dataItem.setSelect(true);
                interestTabChildFrag2.items.add(dataItem);
                interestTabChildFrag2.extraItems.remove(dataItem);
                BindingListAdapter<ProfileInterstesModel.DataItem> bindingListAdapter = interestTabChildFrag2.adapter;
                if (bindingListAdapter != null) {
                    List list = bindingListAdapter.items;
                    if (list != null) {
                        // Removing at position then inserting at 0 moves the tapped item to the
                        // top, e.g. position 7 becomes 0 and rows 0 to 6 shift down; position must
                        // index adapter.items.
                        list.remove(position);
                    }
                }
                InterestTabChildFrag interestTabChildFrag3 = this.fragment;
                BindingListAdapter<ProfileInterstesModel.DataItem> bindingListAdapter2 = interestTabChildFrag3.adapter;
                if (bindingListAdapter2 != null) {
                    List list2 = bindingListAdapter2.items;
                    if (list2 != null) {
                        list2.add(0, dataItem);
                    }
                }
                EventBus bus2 = EventBus.getDefault();
                FlagHolder flagHolder2 = new FlagHolder();
                flagHolder2.flag = true;
                bus2.post(flagHolder2);
                InterestTabChildFrag interestTabChildFrag4 = this.fragment;
                interestTabChildFrag4.selectedCount++;
            } else {
                // At the cap the item stays unselected, a snackbar shows, and the posted flag is
                // false.
                String string = interestTabChildFrag2.getString(com.pelbezo.R.string.error_msg_max_5);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_msg_max_5)");
                BaseFrag.showErrorSnackbar(interestTabChildFrag2, string);
                EventBus bus3 = EventBus.getDefault();
                FlagHolder flagHolder3 = new FlagHolder();
                flagHolder3.flag = false;
                bus3.post(flagHolder3);
            }
        }
        RecyclerView.Adapter<?> listAdapter = this.fragment.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
