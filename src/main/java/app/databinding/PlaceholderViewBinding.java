package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one view, set once in the constructor and never replaced.
 */
public abstract class PlaceholderViewBinding extends ViewDataBinding {
  public final View placeholder;

  public PlaceholderViewBinding(Object _bindingComponent, View _root, View placeholder) {
    super(_bindingComponent, _root, 0);
    this.placeholder = placeholder;
  }
}
