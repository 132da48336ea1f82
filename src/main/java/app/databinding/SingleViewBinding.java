/*
 * Wraps one layout view of any type in a final field that the constructor sets once. It declares
 * no variables.
 */
package app.databinding;

import android.view.View;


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
        super(0, root, component);
        this.singleView = singleView;
    }

    // endregion
}
