/*
 * Holds the views of an image crop screen as final fields set once by the constructor: cancel,
 * confirm and rotate buttons, the crop view, an image view and the root layout; it has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageButton rotateButton;
    public final CropImageView cropView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 to the base; the view parameters arrive in the same order the fields are assigned.
     */
    public CropBinding(Object bindingComponent, View root, Button cancelButton, Button confirmButton, ImageButton rotateButton, CropImageView cropView, AppCompatImageView imageView, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rotateButton = rotateButton;
        this.cropView = cropView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

}
