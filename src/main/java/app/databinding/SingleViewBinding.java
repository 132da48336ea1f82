package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single view reference with no variables.
 */
public abstract class SingleViewBinding extends ViewDataBinding {

    // region ====== Properties

    public final View singleView;
    // endregion

    // region ====== Constructor

    public SingleViewBinding(
            Object component,
            View root,
            View singleView
    ) {
        // Zero observable slots.
        super(component, root, 0);
        this.singleView = singleView;
    }

    // endregion
}
