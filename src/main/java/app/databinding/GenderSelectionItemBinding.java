/*
 * Declares the binding for a gender choice card, with the selection and click listener as public
 * fields. Subclasses provide the expressions that read them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.GenderSelection;

public abstract class GenderSelectionItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public GenderSelection selection;

  public View.OnClickListener clickListener;

  public GenderSelectionItemBinding(Object _bindingComponent, View _root,
      MaterialCardView card) {
    super(0, _root, _bindingComponent);
    this.card = card;
  }
}
