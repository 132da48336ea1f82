package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.GenderSelection;

/**
 * Abstract holder for one gender choice. Only card is fixed here; selection and clickListener
 * start null.
 */
public abstract class GenderSelectionItemBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialCardView card;

  public GenderSelection selection;

  public View.OnClickListener clickListener;

  public GenderSelectionItemBinding(Object _bindingComponent, View _root,
      MaterialCardView card) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }
}
