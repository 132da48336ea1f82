/*
 * Binding for a layout that exposes no views or variables beyond its root.
 */
package app.databinding;

import android.view.View;


public abstract class EmptyContentBinding extends ViewDataBinding {
    public EmptyContentBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
