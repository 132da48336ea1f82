package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.save.EditImageItem;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final CircularImageView avatarView;

    public final MaterialTextView nameText;

    /**
     * The variables are plain public fields with no setters in this class.
     */
    public EditImageItem avatarRequest;

    public androidx.databinding.k_2 callback;

    /**
     * Boxed Integer, so null is possible and is distinct from 0.
     */
    public Integer placeholderRes;

    public View.OnClickListener clickListener;

    public AvatarBinding(Object bindingComponent, View root, CircularImageView avatarView, MaterialTextView nameText) {
        super(1, root, bindingComponent);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
