package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Exposes only the container view and binds no variables.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;

    public FragmentContainerBinding(Object bindingComponent, View root, FragmentContainerView container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
