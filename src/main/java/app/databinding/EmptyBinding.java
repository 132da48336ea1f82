package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views or variables beyond the root.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);
    }
}
