/*
 * Abstract binding that exposes one ViewGroup from its layout as the final container field, set
 * once at construction.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;


public abstract class ContainerBinding extends ViewDataBinding {

    public final ViewGroup container;

    public ContainerBinding(Object _bindingComponent, View root_, ViewGroup container) {
        super(0, root_, _bindingComponent);
        this.container = container;
    }
}
