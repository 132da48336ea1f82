/*
 * Abstract binding base that only stores a single placeholder view supplied by a subclass.
 */
package app.databinding;

import android.view.View;


public abstract class PlaceholderViewBinding extends ViewDataBinding {
  public final View placeholder;

  public PlaceholderViewBinding(Object _bindingComponent, View _root, View placeholder) {
    super(0, _root, _bindingComponent);
    this.placeholder = placeholder;
  }
}
