/*
 * Base binding for a layout with a plain image view and a shapeable image view. It also has a text
 * field that subclasses set through setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        // Assigned once in the static block and never changed here, so defaultFlag is 0.
        defaultFlag = 0;
    }

    public String text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeImageView;

    public ShapeImageBinding2(@Nullable Object bindingComponent, @NonNull View root,
        AppCompatImageView imageView,
        ShapeableImageView shapeImageView) {
        // The two views are stored as passed. The constructor does not check them for null.
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.shapeImageView = shapeImageView;
    }

    /**
     * Subclasses implement this to store the text and schedule a rebind.
     */
    public abstract void setText(@Nullable String Text);
}
