/*
 * Abstract binding for a layout that pairs a CustomMaterialButton with an ImageView. Subclasses
 * pass both views to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;


import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final CustomMaterialButton button;

    public final ImageView icon;

    public ButtonImageBinding(Object _bindingComponent, View root_, CustomMaterialButton button, ImageView icon) {
        super(0, root_, _bindingComponent);
        this.button = button;
        this.icon = icon;
    }

}
