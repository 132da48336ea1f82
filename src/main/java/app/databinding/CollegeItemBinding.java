/*
 * Abstract binding base holding a college item's container, logo and name views, plus public
 * mCollege and mClickListener variables that start null; subclasses supply the views and this
 * class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.College;

public abstract class CollegeItemBinding extends ViewDataBinding {
  public final AppCompatImageView collegeLogo;

  public final ConstraintLayout container;

  public final MaterialTextView collegeName;

  public College mCollege;

  public View.OnClickListener mClickListener;

  public CollegeItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatImageView collegeLogo, MaterialTextView collegeName) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.collegeLogo = collegeLogo;
    this.collegeName = collegeName;
  }
}
