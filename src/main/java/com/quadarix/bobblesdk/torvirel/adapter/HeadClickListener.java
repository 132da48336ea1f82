/*
 * Handles a tap on a head row: it leaves delete mode, resets the adapter's working list to the
 * full list, and moves the selection for that head's gender to the tapped head. All state lives in
 * the shared HeadsAdapter, and the listener changes its public fields and asks it to redraw the
 * affected rows.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

import java.util.ArrayList;

public final class HeadClickListener implements View.OnClickListener {
    public final HeadsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final HeadsAdapter.HeadViewHolder headHolder;

    public HeadClickListener(HeadsAdapter headsAdapter, RecyclerView.ViewHolder viewHolder, HeadsAdapter.HeadViewHolder headViewHolder) {
        this.adapter = headsAdapter;
        this.holder = viewHolder;
        this.headHolder = headViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HeadsAdapter headsAdapter = this.adapter;
        headsAdapter.getClass();
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Adapter position 0 is the create-new entry, so a head's index is its position minus one;
        // position 3 maps to heads.get(2). A negative position means the holder is no longer bound
        // to an item, and the tap is ignored.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition >= 0) {
            int adapterPosition2 = viewHolder.getAdapterPosition() - 1;
            int size = headsAdapter.heads.size();
            ChooseHeadViewImpl chooseHeadViewImpl = headsAdapter.chooseHeadView;
            // Tracking runs only when the index lies inside the list as it stood before the reset
            // below.
            if (size > adapterPosition2) {
                chooseHeadViewImpl.trackHeadEdit(headsAdapter.heads.get(adapterPosition2));
            }
            chooseHeadViewImpl.setMode(2);
            headsAdapter.selectedHeads.clear();
            // Replacing heads with a fresh copy of allHeads undoes any change made to the working
            // list, so the lookup below reads the full list.
            headsAdapter.heads = new ArrayList(headsAdapter.allHeads);
            int pendingPosition = headsAdapter.pendingPosition;
            if (pendingPosition != -1) {
                headsAdapter.notifyItemChanged(pendingPosition);
                headsAdapter.pendingPosition = -1;
            }
            if (headsAdapter.deleteMode) {
                headsAdapter.deleteMode = false;
                headsAdapter.notifyDataSetChanged();
            }
            this.headHolder.headImage.setSelected(true);
            BobbleHead bobbleHead = headsAdapter.heads.get(adapterPosition - 1);
            headsAdapter.selectedCharacterId = bobbleHead.getCharacterId();
            // Male and female selections are kept apart, so tapping a male head leaves the female
            // choice untouched. The previous row and the tapped row are both redrawn so the old
            // highlight clears.
            if (bobbleHead.getGender().equals(Gender.MALE.getValue())) {
                int previousMalePosition = headsAdapter.selectedMalePosition;
                headsAdapter.selectedMalePosition = adapterPosition;
                if (headsAdapter.selectedMaleId != bobbleHead.getCharacterId()) {
                    headsAdapter.selectedMaleId = bobbleHead.getCharacterId();
                    headsAdapter.notifyItemChanged(previousMalePosition);
                    headsAdapter.notifyItemChanged(adapterPosition);
                    return;
                }
                return;
            }
            int previousFemalePosition = headsAdapter.selectedFemalePosition;
            if (bobbleHead.getCharacterId() != headsAdapter.selectedFemaleId) {
                headsAdapter.selectedFemaleId = bobbleHead.getCharacterId();
                headsAdapter.selectedFemalePosition = adapterPosition;
                headsAdapter.notifyItemChanged(previousFemalePosition);
                headsAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
            }
        }
    }
}
