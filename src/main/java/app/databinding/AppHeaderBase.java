/*
 * Abstract binding base that stores the app icon and app name views handed in by a subclass and
 * passes the root and binding component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppHeaderBase extends ViewDataBinding {
  public static final int UNSET;

  public final ShapeableImageView appIcon;

  public final MaterialTextView appName;

  static {
    UNSET = 0;
  }

  public AppHeaderBase(Object _bindingComponent, View _root,
      ShapeableImageView appIcon, MaterialTextView appName) {
    super(0, _root, _bindingComponent);
    this.appIcon = appIcon;
    this.appName = appName;
  }
}
