package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that bind no views or variables.
 */
public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object component, View root) {
        super(component, root, 0);
    }
}
