/*
 * Binding with no view fields of its own; the constructor only passes 0, the root and the
 * component to the base.
 */
package app.databinding;

import android.view.View;


public abstract class SimpleViewBinding extends ViewDataBinding {

    public SimpleViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
