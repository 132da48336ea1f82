/*
 * Abstract base for a profile avatar layout binding: it keeps the circular avatar image and name
 * text, and leaves an image filter source, an observable int, a placeholder resource and a click
 * handler for a subclass to bind.
 */
package app.databinding;

import android.view.View;


import app.filter.save.ImageFilter;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import androidx.databinding.ObservableInt;

public abstract class ProfileAvatarBinding extends ViewDataBinding {
    public final CircularImageView avatarImage;
    public final MaterialTextView nameText;
    public ImageFilter dataSource;
    public ObservableInt stateHolder;
    public Integer placeholderRes;
    public View.OnClickListener clickHandler;

    public ProfileAvatarBinding(Object obj, View root, CircularImageView avatarImage,
                                MaterialTextView nameText) {
        super(1, root, obj);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
