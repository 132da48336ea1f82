/*
 * Abstract base for a binding that holds one ShapeableImageView and a public text value, leaving
 * setText to subclasses and passing a zero first argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ShapeableImageView imageView;
    public abstract void setText(String text);
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractImageBinding(Object bindingComponent, View root, ShapeableImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }
}
