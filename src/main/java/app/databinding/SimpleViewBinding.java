package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {

    /**
     * Declares no views or variables. Only the root goes to the superclass.
     */
    public SimpleViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
