/*
 * Puts the head list into delete mode on a long press: it reports the pressed head, switches the
 * chooser view to mode 3, and rebinds every row so the delete icons appear.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

public final class HeadLongClickListener implements View.OnLongClickListener {
    public final HeadsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final HeadsAdapter.HeadViewHolder headHolder;

    public HeadLongClickListener(HeadsAdapter headsAdapter, RecyclerView.ViewHolder viewHolder, HeadsAdapter.HeadViewHolder headViewHolder) {
        this.adapter = headsAdapter;
        this.holder = viewHolder;
        this.headHolder = headViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        HeadsAdapter headsAdapter = this.adapter;
        headsAdapter.getClass();
        // Subtracting one skips the create-new entry at position 0. The bounds check keeps a stale
        // or unbound position from reaching heads.get.
        int adapterPosition = this.holder.getAdapterPosition() - 1;
        ChooseHeadViewImpl chooseHeadViewImpl = headsAdapter.chooseHeadView;
        if (adapterPosition >= 0 && headsAdapter.heads.size() > adapterPosition) {
            chooseHeadViewImpl.trackHeadClick(headsAdapter.heads.get(adapterPosition));
        }
        // The full rebind below then shows the icon on every non-mascot head.
        this.headHolder.deleteIcon.setVisibility(View.VISIBLE);
        chooseHeadViewImpl.setMode(3);
        headsAdapter.deleteMode = true;
        headsAdapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
