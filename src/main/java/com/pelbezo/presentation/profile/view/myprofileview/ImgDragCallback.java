/*
 * Lets the user reorder the profile images by dragging cards in any direction, with swiping turned
 * off. Each onMove swaps two entries of the adapter's shared items list. Only when the drag ends
 * does clearView rebuild the media list from the new order and pass it to the view model through
 * setMedia, with every other argument null.
 */
package com.pelbezo.presentation.profile.view.myprofileview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.pelbezo.core.model.ImgHolder;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.ArrayList;
import java.util.Collections;

public final class ImgDragCallback extends ItemTouchHelper.Callback {
    public final EditProfileViewFrag frag;

    public ImgDragCallback(EditProfileViewFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);

        // The first entry is sent as a full image URL, the others as ids
        ArrayList<String> ids = new ArrayList<>();
        // Example: entries [A with path p, B with id 7, C with empty id] give [prefix plus p, 7],
        // and C is dropped. Index 0 is always added, as null when its holder or path is null,
        // while later entries are added only when they have a non-empty id.
        int index = 0;
        for (Object item : frag.imgAdapter.items) {
            ImgHolder _holder = (ImgHolder) item;
            if(index==0){
                ids.add(_holder!=null && _holder.getImgPath()!=null?"https://media-storage.example/" + _holder.getImgPath():null);
            }else{
                if (!((_holder!=null && _holder.getId()!=null)?_holder.getId().length()==0:true)){
                    ids.add(_holder!=null?_holder.getId():null);
                }
            }
            index++;
        }
        frag.getViewModel().setMedia(null, ids, null, null, null, null, null, null);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped can stay
        // empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        final int fromPosition = viewHolder.getAbsoluteAdapterPosition();
        final int toPosition = target.getAbsoluteAdapterPosition();
        // Only the list changes here; the new order is reported to the view model later, in
        // clearView.
        Collections.swap(frag.imgAdapter.items, fromPosition, toPosition);
        frag.imgAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG; clearView sets the dimmed alpha back to 1.
        if (actionState==2){
            if ((viewHolder!=null?viewHolder.itemView:null)!=null) {
                (viewHolder!=null?viewHolder.itemView:null).setAlpha(0.5f);
            }
        }
    }
}
