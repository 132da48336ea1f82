/*
 * Abstract binding for a toolbar made of start and end icons around a text label. Subclasses
 * implement the three setters for the click listener, enabled state and text held in the
 * m-prefixed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconStart;

  public final MaterialTextView label;

  public View.OnClickListener mClickListener;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mEnabled;

  public String mText;

  public ToolbarBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconEnd, AppCompatImageView iconStart, MaterialTextView label) {
    super(0, _root, _bindingComponent);
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.label = label;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setText(String text);
}
