package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * {@link TextActionBinding} is an abstract class representing a data binding helper class.
 * It holds variable fields and views, and defines the methods for binding
 * values to views.
 */
public abstract class TextActionBinding extends ViewDataBinding {

  /**
   * Both listeners are mutable and null until assigned. The three views below are final and fixed
   * at construction.
   */
  public View.OnClickListener clickListener;
  public View.OnClickListener alternateClickListener;
  public final TextView title;
  public final AppCompatImageView icon;
  public final MaterialTextView label;

  /**
   * Parameter order is title, icon, label. Title is a plain TextView and label a MaterialTextView,
   * so the two text views cannot be swapped silently.
   */
  public TextActionBinding(Object component, View root, TextView title,
      AppCompatImageView icon, MaterialTextView label) {
    super(0, root, component);
    this.title = title;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setText(String text);

  public abstract void setClickListener(View.OnClickListener on_click_listener);

  public abstract void setAlternateClickListener(View.OnClickListener on_click_listener);

  public abstract void refresh();

}
