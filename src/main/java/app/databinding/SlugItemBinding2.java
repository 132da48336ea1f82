/*
 * Abstract binding for a row with an icon and a text view, plus Slug and click-listener fields
 * that the constructor leaves null while it stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelbezo.core.model.Slug;

public abstract class SlugItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public Slug slug;

  public View.OnClickListener clickListener;

  public SlugItemBinding2(Object _bindingComponent, View _root, AppCompatImageView iconImage,
      TextView titleText) {
    super(0, _root, _bindingComponent);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
