/*
 * Abstract binding that holds four final view references from a subclass: a CustomMaterialButton,
 * a CircularImageView, a ShapeableImageView and an AppCompatImageView; it declares no variables
 * and no update logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final CustomMaterialButton actionButton;
    public final CircularImageView avatarImage;
    public final ShapeableImageView photoImage;
    public final AppCompatImageView badgeImage;

    /**
     * Each view is stored exactly as passed, with no null checks.
     */
    public ProfileHeaderBinding4(Object _bindingComponent, View _root, CustomMaterialButton actionButton, CircularImageView avatarImage, ShapeableImageView photoImage, AppCompatImageView badgeImage) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
    }
}
