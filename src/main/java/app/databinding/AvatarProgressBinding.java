/*
 * Abstract binding that exposes a shaped image view and a progress bar from one layout. It
 * declares no bindable variables, and its DEFAULT_VALUE constant is set to zero in a static
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarProgressBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final ShapeableImageView imageView;
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarProgressBinding(java.lang.Object _bindingComponent, View _root, ShapeableImageView imageView, ProgressBar progressBar) {
        super(0, _root, _bindingComponent);
            this.imageView = imageView;
            this.progressBar = progressBar;
    }
}
