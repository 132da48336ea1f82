/*
 * Holds the avatar ShapeableImageView of a profile image layout, passed in by a subclass
 * constructor, plus a nullable userData field that starts null and that this class never applies
 * to the avatar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.core.model.ProfileModel;

public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull

    public final ShapeableImageView avatarImage;

    public ProfileImageBinding(final Object _bindingComponent, final View _root,
                               final ShapeableImageView avatarImage) {
        super(0, _root, _bindingComponent);
        this.avatarImage = avatarImage;
    }

    @Nullable

    public ProfileModel.UserDataItem userData;
}
