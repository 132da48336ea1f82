/*
 * Abstract holder for a dialog's positive and negative buttons, both final and set once by the
 * constructor, with no bound variables.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {

  public final MaterialButton positiveButton;
  public final MaterialButton negativeButton;

  public DialogButtonsBinding3(Object bindingComponent, View root, MaterialButton positiveButton,
      MaterialButton negativeButton) {
    super(0, root, bindingComponent);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

}
