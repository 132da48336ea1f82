/*
 * Forwards a long press on a list row to the adapter's long-click handler, passing the view, the
 * row's item and its position, and always reports the event as consumed.
 */
package app.list;

import android.view.View;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BindingListAdapter adapter;
    public final BindingListAdapter.BindingViewHolder holder;

    public ItemLongClickListener(BindingListAdapter.BindingViewHolder bindingViewHolder, BindingListAdapter bindingListAdapter) {
        this.holder = bindingViewHolder;
        this.adapter = bindingListAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        BindingListAdapter.BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        BindingListAdapter bindingListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(bindingListAdapter, "this$0");
        if (bindingViewHolder.getAbsoluteAdapterPosition() >= 0) {
            // getOrNull returns null for an index past the end of the items, so a position the
            // list no longer has is ignored instead of throwing.
            Object item = CollectionsKt.getOrNull(bindingListAdapter.getItems(), bindingViewHolder.getAbsoluteAdapterPosition());
            if (item != null) {
                Function3 longClickHandler = bindingListAdapter.getLongClickHandler();
                if (longClickHandler != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    longClickHandler.invoke(view, item, Integer.valueOf(bindingViewHolder.getAbsoluteAdapterPosition()));
                }
            }
        }
        // Returning true even when no handler ran consumes the long press, so it is not also
        // treated as a click.
        return true;
    }
}
