/*
 * Abstract binding for a dialog that exposes its confirm button, cancel button and message text as
 * final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    public DialogButtonsBinding2(Object bindingComponent, View root, MaterialButton confirmButton, MaterialButton cancelButton, MaterialTextView messageView) {
        super(0, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
    }

    /**
     * These fields are declared below the constructor, but as finals each must still be assigned
     * exactly once inside it.
     */
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final MaterialTextView messageView;
}
