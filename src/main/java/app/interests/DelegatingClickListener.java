package app.interests;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ViewMoreViewHolder;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

import app.util3.o_2;

import app.ui3.ItemBinder;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * 0 is an adapter item click, 1 is the profile subscription request, and any other value is
     * view-more. The kind fixes the runtime types that first and second must have, or the casts
     * throw.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    // Constructs a listener based on the kind and two delegate objects.
    public DelegatingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: { // Item click for GenericListAdapter
                GenericListAdapter adapter = (GenericListAdapter) first;
                GenericListAdapter.BindingViewHolder2 holder = (GenericListAdapter.BindingViewHolder2) second;
                o_2.f(adapter, "this$0");
                o_2.f(holder, "$holder");

                ItemBinder itemBinder = adapter.onItemClickListener;
                if (itemBinder != null) {
                    o_2.e(v, "v");
                    // Position is read at click time, not bind time, so items that moved after
                    // binding still resolve to the current entry.
                    itemBinder.bind(v, adapter.items.get(holder.getAbsoluteAdapterPosition()), holder.getAbsoluteAdapterPosition(), adapter);
                }
                break;
            }
            case 1: { // Dismisses the dialog and opens the user profile with a subscription request
                cu.j_2 pair = (cu.j_2) first;
                BaseAct activity = (BaseAct) second;
                o_2.f(pair, "$this_apply");
                o_2.f(activity, "this$0");

                ((Dialog) pair.a).dismiss();

                // The profile screen gets "subscription_request" set to true.
                BaseAct.openActivity(activity, UserProfileAct.class, 8721,
                        o4.e_2.a(
                                new cu.j_2[]{new cu.j_2<>("subscription_request", Boolean.TRUE)}
                        ), 24);

                break;
            }
            default: { // View more load for ViewMoreViewHolder
                ViewMoreViewHolder viewHolder = (ViewMoreViewHolder) first;
                ListItem.ViewMoreItem item = (ListItem.ViewMoreItem) second;
                o_2.f(viewHolder, "this$0");
                o_2.f(item, "$mergedListItem");

                // Hands the merged item back to the holder's callback.
                viewHolder.onViewMoreLoad.invoke(item);
                break;
            }
        }
    }
}
