/*
 * Shows relation options from an OptionTable of parallel arrays for ids, names and icon ids, where
 * index i describes row i. Rows get their icon and name when bound, and a tap hands the row's id
 * and name to the listener set through setListener. Replacing the table through the setter redraws
 * the whole list.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable;
import com.quadarix.bobblesdk.torvirel.utils.DebouncedClickListener;

import kotlin.jvm.functions.Function2;

public class RelationsAdapter extends RecyclerView.Adapter<RelationViewHolder> {
    private final Context context;
    private final boolean isDark;

    /**
     * Starts as an empty table, so the list shows no rows until data is set.
     */
    private OptionTable relationsData;
    private Function2<? super String, ? super String, ?> listener;
    /**
     * When true, each row's width is stretched to match the parent.
     */
    private final boolean isItemsPacked;

    public RelationsAdapter(Context context, boolean isDark, boolean isItemsPacked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.isDark = isDark;
        this.isItemsPacked = isItemsPacked;
        this.relationsData = new OptionTable(new String[0], new String[0], new int[0]);
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_s2_icon,viewGroup,false);
        if (isItemsPacked) {
            // The width is changed on the layout params the inflated view took from the parent,
            // because it was inflated with a parent but not attached.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new RelationViewHolder(view, isDark);
    }

    @Override
    public void onBindViewHolder(final RelationViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // drawableIds and names must be at least as long as ids, since getItemCount reads only
        // ids.
        int iconRes = relationsData.drawableIds[i];
        holder.iconView.setImageResource(iconRes);
        String name = relationsData.names[i];
        holder.textView.setText(name);
        holder.itemView.setOnClickListener(
                new DebouncedClickListener()
        {
            @Override
            public void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                RelationsAdapter relationsAdapter = RelationsAdapter.this;
                Function2<String, String, Object> listener = relationsAdapter.getListener();
                if (listener != null) {
                    OptionTable relationsData = relationsAdapter.getRelationsData$bobble_head_release();
                    // The position is read at tap time rather than taken from i, so a row that
                    // moved since binding reports its current entry. NO_POSITION means the holder
                    // is detached or waiting for layout, and the tap is dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String id = relationsData.ids[position];
                    String name = relationsData.names[position];
                    listener.invoke(id, name);
                }
            }
        }
    );
    }

    @Override
    public int getItemCount() {
        return relationsData.ids.length;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setRelationsData$bobble_head_release(OptionTable value) {
        Intrinsics.checkNotNullParameter(value, "value");
        relationsData = value;
        // A full rebind is used because the new table may differ in size and order.
        notifyDataSetChanged();
    }

    public Function2<String, String, Object> getListener() {
        // Unchecked cast that widens the stored listener's type; it is invoked only with String
        // ids and names.
        return (Function2<String, String, Object>) listener;
    }

    public void setListener(Function2<? super String, ? super String, ?> listener) {
        this.listener = listener;
    }

    public final Context getContext() {
        return context;
    }

    public final boolean isDark() {
        return isDark;
    }

    public final OptionTable getRelationsData$bobble_head_release() {
        return relationsData;
    }
}
