/*
 * Abstract binding for a custom button laid out with an icon and a label, where a subclass hands
 * in all three views and they are kept as final fields with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class CustomButtonBinding2 extends ViewDataBinding {
    public final CustomMaterialButton button;
    public final ImageView icon;
    public final TextView label;

    public CustomButtonBinding2(Object bindingComponent, View view, CustomMaterialButton button, ImageView icon, TextView label) {
        super(0, view, bindingComponent);
        this.button = button;
        this.icon = icon;
        this.label = label;
    }
}
