/*
 * Shows a list of ImgHolder entries as data-bound image cards in a RecyclerView with a single view
 * type. The items list is kept by reference and shared: ImgDragCallback swaps its entries during a
 * drag and reads them back when the drag ends, so updateItems refills that same list in place.
 * Each bind connects two click targets to the ImgListener and either loads the image path with
 * Glide or shows an upload placeholder.
 */
package com.pelbezo.presentation.profile.view.myprofileview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.ImgHolder;


import java.util.ArrayList;
import java.util.List;

import app.profile.community.EmptyStateClickListener;
import app.profile.community.ImgItemClickListener;

import app.databinding.CardImagesBinding;

public final class ImgAdapter extends RecyclerView.Adapter {
    public final List<ImgHolder> items;
    public final ImgListener listener;
    /**
     * The caller's list is stored, not copied, so the caller's later changes to it show up here.
     */
    public ImgAdapter(final ArrayList<ImgHolder> items, final ImgListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * newData must be a different list from items, because clear would empty both before addAll
     * runs.
     */
    public void updateItems(ArrayList<ImgHolder> newData) {
        items.clear(); // Clear the existing items
        items.addAll(newData); // Add new data
        notifyDataSetChanged(); // Notify the adapter of the change
    }

    public int getItemCount() {
        return this.items.size();
    }
    /**
     * The click listeners store the holder's absolute adapter position at bind time, not the
     * position argument.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImgViewHolder vh = (ImgViewHolder) holder;
        ImgHolder item = items.get(position);
        // A null entry is bound as an empty slot, so a recycled holder shows the placeholder.
        if (item!=null) {
            vh.bind(vh.getAbsoluteAdapterPosition(), item, listener);
        } else {
            vh.bind(vh.getAbsoluteAdapterPosition(), com.pelbezo.core.model.Dummy.INSTANCE.getDummyImage(), listener);
        }
    }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored.
        CardImagesBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_edit_profile_image, parent, false);
        return (RecyclerView.ViewHolder)(new ImgViewHolder(itemView));
    }

    public static final class ImgViewHolder extends RecyclerView.ViewHolder {
        public final CardImagesBinding binding;
        public ImgViewHolder(CardImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are rebuilt on every bind, so a recycled row never keeps the item of an
         * earlier binding.
         */
        public void bind(int position,ImgHolder item,ImgListener listener) {
            CardImagesBinding binidng = binding;
            binidng.secondImage.setOnClickListener(new ImgItemClickListener(position,item, listener));
            View.OnClickListener firstImageClickListener = new EmptyStateClickListener(this,listener,position);
            binidng.firstImage.setOnClickListener(firstImageClickListener);
            // True when the item or its path is null, or the path is an empty string; for example,
            // a path of "" takes the placeholder branch.
            boolean isEmpty = (item!=null&&item.getImgPath()!=null)?item.getImgPath().length()==0:true;
            ShapeableImageView imageView = binidng.secondImage;
            if(isEmpty){
                // Cancels any Glide load still pending from an earlier binding of this recycled
                // view, so it cannot overwrite the placeholder set below.
                Glide.with(imageView.getContext()).clear(imageView);
                logging.Logger2.log("Data: vh - "+position);
                binidng.firstImage.setVisibility(View.GONE);
                imageView.setImageResource(com.pelbezo.R.drawable.ic_upload_img_placeholder);
            }else{
                binidng.firstImage.setVisibility(View.VISIBLE);
                Glide.with(imageView.getContext())
                        .load((item!=null)?item.getImgPath():null)
                        .centerInside()
                        .placeholder(R.drawable.ic_upload_img_placeholder)
                        .into(imageView);
            }

            // Only position 0 shows cardView. Position 0 sets it back to VISIBLE, so a recycled
            // holder shows it again there.
            if(position!=0){
                binidng.cardView.setVisibility(View.GONE);
            } else {
                binidng.cardView.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface ImgListener {
        public void onItemClick(int adapterPosition);
        public void onItemRemove(int adapterPosition);
    }
}
