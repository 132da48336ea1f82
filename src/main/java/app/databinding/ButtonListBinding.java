/*
 * Exposes a layout's button and list view as public final references for a data-binding subclass.
 * It declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    // region ====== Properties

    public final com.google.android.material.button.MaterialButton button;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // endregion

    // region ====== Constructor

    public ButtonListBinding(
            Object component,
            View root,
            com.google.android.material.button.MaterialButton button,
            androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Both views are stored exactly as passed, with no null checks.
        super(0, root, component);

        this.button = button;
        this.recyclerView = recyclerView;
    }
    // endregion
}
