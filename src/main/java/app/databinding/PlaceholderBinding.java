package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    /**
     * Takes root before the component, the reverse order of the sibling constructors.
     */
    public PlaceholderBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
