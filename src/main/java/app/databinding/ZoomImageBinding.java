/*
 * Holds the views of a zoomable image layout: a frame, a ZoomImageView, a plain image view and the
 * root layout. All four fields are final and are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.presentation.helper.custom.ZoomImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final ZoomImageView zoomImage;

    public ZoomImageBinding(Object bindingComponent, View root, FrameLayout frame, ZoomImageView zoomImage, AppCompatImageView imageView, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.frame = frame;
        this.zoomImage = zoomImage;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
