package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that exposes no views or variables.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

}
