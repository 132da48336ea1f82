/*
 * Routes a click to one of three handlers picked by kind, with the two untyped fields carrying
 * what that handler needs. Kind 0 hands the clicked row's item and position to an adapter's item
 * binder. Kind 1 closes a dialog and opens the profile screen. Every other kind passes a list item
 * to a view holder's load callback. The caller must pair each kind with the matching object types,
 * because onClick casts first and second without checking and a mismatch throws
 * ClassCastException.
 */
package app.interests;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.UserProfileAct;
import com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder.ViewMoreViewHolder;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui3.ItemBinder;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are matched explicitly, and any other value
     * takes the default branch.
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
                // Throws a NullPointerException before any work if either captured object is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                ItemBinder itemBinder = adapter.onItemClickListener;
                if (itemBinder != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    int position = holder.getBindingAdapterPosition();
                    // The holder reports no position once its row is removed or not yet laid out;
                    // stopping here keeps items.get from being called with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    itemBinder.bind(v, adapter.items.get(position), position, adapter);
                }
                break;
            }
            case 1: { // Dismisses the dialog and opens the user profile with a subscription request
                Pair pair = (Pair) first;
                BaseAct activity = (BaseAct) second;
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ((Dialog) pair.getFirst()).dismiss();

                // Passes request code 8721 and a bundle holding one flag, subscription_request,
                // set to true.
                activity.startActivityForResultOfTxt(UserProfileAct.class, 8721,
                        BundleKt.bundleOf(
                                new Pair[]{new Pair<>("subscription_request", Boolean.TRUE)}
                        ), true);

                break;
            }
            default: { // View more load for ViewMoreViewHolder
                ViewMoreViewHolder viewHolder = (ViewMoreViewHolder) first;
                ListItem.ViewMoreItem item = (ListItem.ViewMoreItem) second;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$mergedListItem");

                viewHolder.onViewMoreLoad.invoke(item);
                break;
            }
        }
    }
}
