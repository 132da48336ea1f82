/*
 * Holds one MaterialButton from its layout, assigned in the constructor, which passes 0 with the
 * root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public SingleButtonBinding(Object bindingComponent, View root, MaterialButton actionButton) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
    }
}
