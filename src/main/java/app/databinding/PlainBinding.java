/*
 * Abstract binding with no view fields, passing only the root and the component upward.
 */
package app.databinding;

import android.view.View;


public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object _bindingComponent, View root_) {
        super(0, root_, _bindingComponent);
    }
}
