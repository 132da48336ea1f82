/*
 * Abstract base holding the confirm button, text input and included top-bar binding of a
 * text-input dialog, plus a click listener field. Its constructor stores the three arguments and
 * passes 1 to the parent, where the other abstract bindings here pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

public abstract class InputDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final AppCompatEditText inputEditText;
    public final TextActionBinding topBar;

    public View.OnClickListener clickListener;

    public InputDialogBinding(Object binding, View view, MaterialButton materialButton, AppCompatEditText appCompatEditText, TextActionBinding textActionBinding) {
        super(1, view, binding);
        this.confirmButton = materialButton;
        this.inputEditText = appCompatEditText;
        this.topBar = textActionBinding;
    }
}
