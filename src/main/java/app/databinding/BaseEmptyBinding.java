/*
 * Abstract binding base that keeps no views of its own, passing zero and the root view upward.
 */
package app.databinding;

import android.view.View;


public abstract class BaseEmptyBinding extends ViewDataBinding {
    public BaseEmptyBinding(Object bindingComponent, View view) {
        super(0, view, bindingComponent);
    }
}
