/*
 * Binds an avatar layout: the circular image and name text are fixed at construction, while the
 * avatar request, ObservableInt callback, placeholder resource and click listener are plain public
 * fields set after it; the base receives 1 with the root and component.
 */
package app.databinding;

import android.view.View;


import app.filter.save.EditImageItem;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import androidx.databinding.ObservableInt;

public abstract class AvatarBinding extends ViewDataBinding {

    public final CircularImageView avatarView;

    public final MaterialTextView nameText;

    public EditImageItem avatarRequest;

    public ObservableInt callback;

    public Integer placeholderRes;

    public View.OnClickListener clickListener;

    public AvatarBinding(Object bindingComponent, View root, CircularImageView avatarView, MaterialTextView nameText) {
        super(1, root, bindingComponent);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
