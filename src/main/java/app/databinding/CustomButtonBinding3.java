/*
 * Keeps a custom primary button, a secondary Material button and a shapeable avatar image as final
 * fields for direct access; the class has no binding logic.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class CustomButtonBinding3 extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final CustomMaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * The avatar is the last parameter although its field is declared first, so positional callers
     * must pass primary, secondary, then avatar.
     */
    public CustomButtonBinding3(Object bindingComponent, View root, CustomMaterialButton primaryButton, MaterialButton secondaryButton, ShapeableImageView avatarImage) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
    }
}
