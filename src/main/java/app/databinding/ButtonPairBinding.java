/*
 * Keeps references to a layout's primary MaterialButton, its secondary CustomMaterialButton and
 * two plain TextViews for title and subtitle; the constructor only assigns them and forwards 0,
 * the root and the binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final CustomMaterialButton secondaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public ButtonPairBinding(Object bindingComponent, View root, MaterialButton primaryButton, CustomMaterialButton secondaryButton, TextView titleText, TextView subtitleText) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
