/*
 * Abstract binding holding a button, an edit text, a nested profile item binding and a constraint
 * root, plus a click listener and a ProfileVM that stay mutable. The views are fixed as final
 * fields when a subclass constructs it, while the listener and view model can be reassigned at any
 * time.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ButtonEditTextBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final EditText editText;
    public final ProfileItemBinding headerView;
    public View.OnClickListener clickListener;
    public ProfileVM viewModel;
    public final ConstraintLayout rootLayout;

    public ButtonEditTextBinding(Object bindingComponent, View view, MaterialButton button, EditText editText, ProfileItemBinding headerView, ConstraintLayout rootLayout) {
        super(2, view, bindingComponent);
        this.button = button;
        this.editText = editText;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
    }
}
