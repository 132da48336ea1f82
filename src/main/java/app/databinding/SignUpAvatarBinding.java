/*
 * Exposes one avatar image view as a final reference. A click listener and a sign-up view model
 * sit in public fields that stay null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpAvatarBinding extends ViewDataBinding {

    // region ====== Properties

    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public View.OnClickListener mClickListener;

    public SignUpVM mViewModel;
    // endregion

    // region ====== Constructor

    public SignUpAvatarBinding(
            Object component,
            View root,
            androidx.appcompat.widget.AppCompatImageView avatarImage
    ) {
        // The view is stored exactly as passed, with no null check.
        super(1, root, component);
        this.avatarImage = avatarImage;
    }

    // endregion
}
