/*
 * Wraps a layout whose only bound view is a FragmentContainerView, stored at construction; the
 * root and component go to ViewDataBinding with 0.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(0, root, bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }
}
