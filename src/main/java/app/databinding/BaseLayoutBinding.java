/*
 * Abstract binding that forwards its root view and binding component to the parent constructor.
 */
package app.databinding;

import android.view.View;


public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

}
