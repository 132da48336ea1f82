/*
 * Holds the two buttons of a data-bound layout, a MaterialButton and a CustomMaterialButton, which
 * a subclass constructor hands in already inflated; it declares no bindable variables and sets
 * nothing on the buttons.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
    @NonNull

    public final MaterialButton primaryButton;
    @NonNull

    public final CustomMaterialButton secondaryButton;

    public ButtonPairBinding2(final Object _bindingComponent, final View _root,
                              final MaterialButton primaryButton, final CustomMaterialButton secondaryButton) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
