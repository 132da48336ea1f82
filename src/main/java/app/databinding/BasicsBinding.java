/*
 * Abstract binding base that keeps the title and value text views passed by a subclass and exposes
 * mBasics and clickListener as public variables that start null; it binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.MyBasics;

public abstract class BasicsBinding extends ViewDataBinding {
  public final AppCompatTextView valueText;

  public final MaterialTextView titleText;

  public MyBasics mBasics;

  public View.OnClickListener clickListener;

  public BasicsBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, AppCompatTextView valueText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
