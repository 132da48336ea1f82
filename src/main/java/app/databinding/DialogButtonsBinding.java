/*
 * Holds the two buttons of a dialog layout; the constructor takes the positive button before the
 * negative one and stores each in a final field.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public DialogButtonsBinding(Object component, View root, MaterialButton positive, MaterialButton negative) {
        super(0, root, component);
        this.positiveButton = positive;
        this.negativeButton = negative;
    }
}
