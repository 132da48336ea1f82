/*
 * Declares a subscription plan row binding with title and price texts and the plan as a public
 * variable. Subclasses supply the code that writes the plan into the two texts.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.SubscriptionPlansModel;

public abstract class SubscriptionPlanItemBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView priceText;

  /**
   * Has no setter here, so assigning it alone does not schedule a rebind.
   */
  public SubscriptionPlansModel plan;

  public SubscriptionPlanItemBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, MaterialTextView priceText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
