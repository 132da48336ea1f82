/*
 * Abstract binding that passes only the root view and component to its superclass.
 */
package app.databinding;

import android.view.View;


public abstract class ViewOnlyBinding extends ViewDataBinding {
    public ViewOnlyBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
