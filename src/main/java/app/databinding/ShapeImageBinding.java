/*
 * Abstract binding holding a button, a frame and a shapeable image handed in by a subclass, plus a
 * mutable click listener. The button and the frame are each also exposed under a second field
 * name. Both names refer to the same view object, so a change made through one shows through the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final MaterialButton button;
    public final FrameLayout frame;
    public final ShapeableImageView image;
    /** The same views under the names the crop result listener reads. */
    public final FrameLayout cropContainer;
    public final MaterialButton btnContinueSignUp;

    public ShapeImageBinding(Object bindingComponent, View view, MaterialButton button, FrameLayout frame, ShapeableImageView image) {
        super(0, view, bindingComponent);
        this.button = button;
        this.frame = frame;
        this.image = image;
        this.cropContainer = frame;
        this.btnContinueSignUp = button;
    }
}
