/*
 * Abstract binding that keeps one fragment container view and passes zero, the root view and the
 * binding component to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;

    public FragmentContainerBinding(Object bindingComponent, View root, FragmentContainerView container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
}
