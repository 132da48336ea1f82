package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that exposes no views.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {
    public BaseEmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
