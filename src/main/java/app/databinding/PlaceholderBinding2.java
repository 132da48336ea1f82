/*
 * Binding base with no named views or variables; it only forwards the root.
 */
package app.databinding;

import android.view.View;


public abstract class PlaceholderBinding2 extends ViewDataBinding {

    public PlaceholderBinding2(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
