/*
 * Abstract binding for a layout that exposes one CustomMaterialButton, which the constructor
 * stores for subclasses and callers to read.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class CustomButtonBinding extends ViewDataBinding {
  public final CustomMaterialButton actionButton;

  public CustomButtonBinding(Object _bindingComponent, View _root,
      CustomMaterialButton actionButton) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
  }
}
