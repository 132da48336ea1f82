/*
 * Abstract holder for a list row's views: an action button, a nested video-card binding, a
 * thumbnail and two text views, each a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextItemBinding extends ViewDataBinding {

  public final MaterialButton actionButton;
  /**
   * Holds a nested binding rather than a plain view, so the included layout's own views are
   * reached through it.
   */
  public final VideoCardBinding itemInclude;
  public final ShapeableImageView thumbnail;
  public final MaterialTextView primaryText;
  public final MaterialTextView secondaryText;

  public ButtonTextItemBinding(Object bindingComponent, View root, MaterialButton actionButton,
      VideoCardBinding itemInclude, ShapeableImageView thumbnail,
      MaterialTextView primaryText, MaterialTextView secondaryText) {
    super(1, root, bindingComponent);
    this.actionButton = actionButton;
    this.itemInclude = itemInclude;
    this.thumbnail = thumbnail;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

}
