/*
 * Abstract binding for a profile form that holds a button, a text input, a title and a nested
 * ProfileItemBinding header. clickListener and viewModel are mutable variable slots for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextInputEditText input;

    public final ProfileItemBinding header;

    public final MaterialTextView title;

    public View.OnClickListener clickListener;

    public ProfileVM viewModel;

    public ProfileFormBinding(Object _bindingComponent, View root_, MaterialButton button, TextInputEditText input, ProfileItemBinding card, MaterialTextView title) {
        super(2, root_, _bindingComponent);
        this.button = button;
        this.input = input;
        // The constructor's card argument is stored as header.
        this.header = card;
        this.title = title;
    }
}
