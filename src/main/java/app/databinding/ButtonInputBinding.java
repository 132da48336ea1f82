/*
 * Keeps direct references to an action button, a text input layout and an icon view. The
 * constructor sets each one once into a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView iconView;

    /**
     * Passes 0 as the first super argument and stores the three views as given, without null
     * checks.
     */
    public ButtonInputBinding(Object binding, View rootView, MaterialButton actionButton, TextInputLayout inputLayout, AppCompatImageView iconView) {
        super(0, rootView, binding);
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
    }
}
