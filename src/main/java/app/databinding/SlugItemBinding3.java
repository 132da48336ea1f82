/*
 * Abstract binding for a list item with a badge image, an icon image and a text label. It also
 * holds the click listener and Slug variables that a subclass binds into those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.Slug;

public abstract class SlugItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView badge;

  public final AppCompatImageView icon;

  public final MaterialTextView label;

  public View.OnClickListener mClickListener;

  public Slug mSlug;

  public SlugItemBinding3(Object _bindingComponent, View _root,
      AppCompatImageView badge, AppCompatImageView icon, MaterialTextView label) {
    super(0, _root, _bindingComponent);
    this.badge = badge;
    this.icon = icon;
    this.label = label;
  }
}
