/*
 * Click handler for an image slot. It hides the slot's first image view and then tells the
 * adapter's listener to remove the item at the position stored when this handler was built.
 */
package app.profile.community;

import android.view.View;

import com.pelbezo.presentation.profile.view.myprofileview.ImgAdapter;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final ImgAdapter.ImgViewHolder imgViewHolder;
    public final ImgAdapter.ImgListener imgListener;
    /**
     * The position is captured at construction, so if items shift before the click it still holds
     * the old index.
     */
    public final int position;

    public EmptyStateClickListener(ImgAdapter.ImgViewHolder imgViewHolder, ImgAdapter.ImgListener imgListener, int position) {
        this.imgViewHolder = imgViewHolder;
        this.imgListener = imgListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImgAdapter.ImgViewHolder imgViewHolder = this.imgViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgViewHolder, "this$0");
        ImgAdapter.ImgListener imgListener = this.imgListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgListener, "$listener");
        // The image is hidden before the listener runs, so the view changes even if onItemRemove
        // does not rebind this row.
        imgViewHolder.binding.firstImage.setVisibility(View.GONE);
        imgListener.onItemRemove(this.position);
    }
}
