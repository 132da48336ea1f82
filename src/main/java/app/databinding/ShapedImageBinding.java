/*
 * Abstract binding holding one ShapeableImageView and a settable tag string; the constructor
 * passes 0 and the view up.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public String tag;

    public ShapedImageBinding(Object obj, View view, ShapeableImageView shapeableImageView) {
        super(0, view, obj);
        this.image = shapeableImageView;
    }
}
