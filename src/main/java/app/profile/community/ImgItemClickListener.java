/*
 * Click handler for an image slot that forwards the click to the listener only when the slot has
 * no image path, so a tap on a filled slot is ignored.
 */
package app.profile.community;

import android.view.View;

import com.pelbezo.core.model.ImgHolder;
import com.pelbezo.presentation.profile.view.myprofileview.ImgAdapter;

public final class ImgItemClickListener implements View.OnClickListener {
    public final ImgHolder imgHolder;
    public final ImgAdapter.ImgListener imgListener;
    public final int position;

    public ImgItemClickListener(int position, ImgHolder imgHolder, ImgAdapter.ImgListener imgListener) {
        this.imgHolder = imgHolder;
        this.imgListener = imgListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImgHolder imgHolder = this.imgHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgHolder, "$item");
        ImgAdapter.ImgListener imgListener = this.imgListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgListener, "$listener");
        // isEmpty starts true and is cleared only when the path is non-null and has at least one
        // character, so a null path and a zero-length path are both treated as empty.
        boolean isEmpty = true;
        if (imgHolder.getImgPath() != null && imgHolder.getImgPath().length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            // This passes the position captured at construction, not the view's current adapter
            // position.
            imgListener.onItemClick(this.position);
        }
    }
}
