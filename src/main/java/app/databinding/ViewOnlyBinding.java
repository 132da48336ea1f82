package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that declares no view fields or variables of its own.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
    public ViewOnlyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
