/*
 * Holder with no views or variables; here the root comes before the component.
 */
package app.databinding;

import android.view.View;


public abstract class PlaceholderBinding extends ViewDataBinding {
    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
