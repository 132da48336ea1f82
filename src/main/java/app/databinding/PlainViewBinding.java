/*
 * Base binding with only a root view, no view fields and no variables.
 */
package app.databinding;

import android.view.View;


public abstract class PlainViewBinding extends ViewDataBinding {

  public PlainViewBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }

}
