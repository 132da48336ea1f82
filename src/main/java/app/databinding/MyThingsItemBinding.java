/*
 * Abstract binding for one list row with a root layout, left and right icons, a title and a
 * subtitle. It also has fields for the row's MyThings item and its click listener. The constructor
 * stores only the five views; the two variable fields start null and are not set here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.MyThings;

public abstract class MyThingsItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final MaterialTextView titleText;

  public final AppCompatTextView subtitleText;

  public MyThings mMyThings;

  public View.OnClickListener mClickListener;

  public MyThingsItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      MaterialTextView titleText, AppCompatTextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
