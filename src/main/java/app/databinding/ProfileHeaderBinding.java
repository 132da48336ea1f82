/*
 * Abstract binding for a header layout wrapped in a LinearLayout. It holds title, subtitle and
 * enabled values that subclasses bind through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  public Boolean mEnabled;

  public String mSubtitle;

  public String mTitle;

  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(0, _root, _bindingComponent);
    this.container = container;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
