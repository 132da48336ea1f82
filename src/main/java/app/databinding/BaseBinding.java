/*
 * Abstract binding with no view fields; subclasses supply their own views.
 */
package app.databinding;

import android.view.View;


public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
