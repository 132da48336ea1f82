/*
 * Binds a subscription plan card, where a SubscriptionPlansModel supplies a header, a subtitle and
 * a logo resource id. setVariable stores the plan under id 45, sets dirty bit 1 and requests a
 * rebind; invalidateAll sets bit 2. executeBindings clears the flags and, when either bit is set,
 * writes the logo and both texts. A null plan leaves both texts null and the logo id at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.SubscriptionPlansModel;

public final class SubscriptionPlanBinding extends SubscriptionPlanItemBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.textview.MaterialTextView headerText;
    private final com.google.android.material.textview.MaterialTextView subtitleText;
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
      // Gives the card slot 4 of the five-slot bindings array; the constructor reads that slot
      // only into a local, so the card gets no field.
      viewIds.put(com.pelbezo.R.id.iv_subscription_like, 4);
  }

  public long dirtyFlags = -1L;

  public final AppCompatImageView logoImage;

  public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[3]
      );
    // These assignments must come before the setTag calls below, which go through the aliases.
    this.headerText = titleText;
    this.subtitleText = priceText;
    MaterialCardView subscriptionCard = (MaterialCardView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    this.logoImage = (AppCompatImageView) bindings[1];
    this.logoImage.setTag(null);
    this.headerText.setTag(null);
    this.subtitleText.setTag(null);

    root.setTag(com.pelbezo.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set to 2 so the 0x3 mask in executeBindings fires on the first pass.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      this.plan = (SubscriptionPlansModel) variable;
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(45);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String textHeader = null;
    String textSubtitle = null;
    SubscriptionPlansModel plan = this.plan;
    int logo = 0;

    // Both bits share mask 0x3, so any plan change rereads all three values together.
    if ((dirtyFlags & 0x3L) != 0) {
        if (plan != null) {
          // read plan.textHeader
          textHeader = plan.getTextHeader();
          // read plan.logo
          logo = plan.getLogo();
          // read plan.textSubtitle
          textSubtitle = plan.getTextSubtitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs even with a null plan, in which case logo id 0 is passed to setImageResource.
      this.logoImage.setImageResource(logo);
      TextBindingAdapter.setText(this.headerText, textHeader);
      TextBindingAdapter.setText(this.subtitleText, textSubtitle);
    }
  }
}
