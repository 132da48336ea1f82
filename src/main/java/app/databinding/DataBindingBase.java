/*
 * Abstract binding with no views of its own; it passes the root view and component straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;


public abstract class DataBindingBase extends ViewDataBinding {

    public DataBindingBase(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
