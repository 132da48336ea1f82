package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.Interest;

/**
 * {@link InterestItemBinding2} is an abstract data binding class that holds the views
 * and variable fields of its layout.
 */
public abstract class InterestItemBinding2 extends ViewDataBinding {

  public final MaterialCardView card;

  public final TextView titleText;

  public final View divider;

  /**
   * Not final and null until assigned, unlike the three views fixed at construction.
   */
  public Interest interest;

  public InterestItemBinding2(Object component, View root, MaterialCardView card,
      TextView titleText, View divider) {
    super(0, root, component);
    this.card = card;
    this.titleText = titleText;
    this.divider = divider;
  }

}
