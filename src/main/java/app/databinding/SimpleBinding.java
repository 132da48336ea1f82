/*
 * A binding base with no views of its own, passing root and component upward.
 */
package app.databinding;

import android.view.View;


public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object component, View root) {
        super(0, root, component);
    }
}
