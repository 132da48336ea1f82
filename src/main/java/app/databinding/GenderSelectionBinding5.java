/*
 * Binds a gender option card: a GenderSelection supplies the selected flag, icon resource and
 * label, and a click listener is routed to the card. setVariable and setClickListener store their
 * value, set a dirty bit (1 for the selection, 2 for the listener) and request a rebind, while
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock, then
 * updates only the views whose inputs changed, choosing every color from the selected flag.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.core.model.GenderSelection;

public final class GenderSelectionBinding5 extends GenderSelectionItemBinding {
  /**
   * Created on the first bind that has a listener and reused afterwards, so the card keeps one
   * handler object whose target is swapped.
   */
  public GenderClickHandler mClickHandler;

  /**
   * Starts at -1 so every bit is set before the constructor's invalidateAll replaces it with 4.
   */
  public long dirtyFlags = -1L;

  public final AppCompatImageView genderIcon;
  public final TextView genderText;

  public GenderSelectionBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private GenderSelectionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[1]);
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.genderIcon = (AppCompatImageView) bindings[2];
    this.genderIcon.setTag(null);
    this.genderText = (TextView) bindings[3];
    this.genderText.setTag(null);

    root.setTag(com.pelbezo.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 alone is enough, because both masks in executeBindings, 0x5 and 0x6, include it.
      dirtyFlags = 4L;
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
    if (33 == variableId) {
      this.selection = (GenderSelection) variable;
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(33);
      requestRebind();
    }
    else if (13 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copies and zeroes the flags under the lock, so a change made during binding sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    GenderSelection selection = this.selection;
    View.OnClickListener clickListener = this.clickListener;
    boolean selectionSelected = false;
    int selectionIcon = 0;
    String selectionText = null;
    int cardBackgroundColor = 0;
    int cardStrokeColor = 0;
    int iconTintColor = 0;
    int textColor = 0;
    Drawable iconDrawable = null;
    GenderClickHandler clickHandler = null;

    // Mask 0x5 is a selection change (1) or full invalidation (4); with a null selection the
    // defaults stay false, 0 and null, so the card shows the unselected colors with no icon and no
    // text.
    if ((dirtyFlags & 0x5L) != 0) {
      if(selection != null) {
          // read selection.selected
          selectionSelected = selection.isSelected();
          // read selection.icon
          selectionIcon = selection.getIcon();
          // read selection.text
          selectionText = selection.getText();
      }
      // These bits are OR-ed into the local copy only; the field was already cleared above.
      if((dirtyFlags & 0x5L) != 0) {
              if(selectionSelected) {
                      dirtyFlags |= 0x10L;
                      dirtyFlags |= 0x40L;
                      dirtyFlags |= 0x100L;
                      dirtyFlags |= 0x400L;
              }
              else {
                      dirtyFlags |= 0x8L;
                      dirtyFlags |= 0x20L;
                      dirtyFlags |= 0x80L;
                      dirtyFlags |= 0x200L;
              }
      }

      // A selected card gets the primary color as its background, and an unselected one gets the
      // screen background; the icon tint, text color and stroke follow the same flag.
      cardBackgroundColor = (selectionSelected)
          ? ViewDataBinding.g(com.pelbezo.R.color.colorPrimary, this.card)
          : ViewDataBinding.g(com.pelbezo.R.color.screen_background, this.card);
      iconTintColor = (selectionSelected)
          ? ViewDataBinding.g(com.pelbezo.R.color.white_50, this.genderIcon)
          : ViewDataBinding.g(com.pelbezo.R.color.gender_icon_color, this.genderIcon);
      textColor = (selectionSelected)
          ? ViewDataBinding.g(com.pelbezo.R.color.colorPrimary, this.genderText)
          : ViewDataBinding.g(com.pelbezo.R.color.gender_icon_color, this.genderText);
        // read selection.selected ? colorPrimary : outer_border
      cardStrokeColor = ViewDataBinding.g((selectionSelected) ? com.pelbezo.R.color.colorPrimary : com.pelbezo.R.color.outer_border, this.card);
      // The icon must be a drawable resource id; a null selection or a zero id leaves no drawable.
      iconDrawable = (selectionIcon != 0) ? e.getContext().getDrawable(selectionIcon) : null;
    }

    // Mask 0x6 is a listener change (2) or invalidation (4); with a null listener the handler
    // stays null, and passing null to setOnClickListener clears the card's listener.
    if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
      clickHandler = this.mClickHandler;
      if (clickHandler == null) {
        clickHandler = new GenderClickHandler();
        this.mClickHandler = clickHandler;
      }
      clickHandler.value = clickListener;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.card.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.card.setCardBackgroundColor(cardBackgroundColor);
      this.card.setStrokeColor(cardStrokeColor);
      this.genderIcon.setImageDrawable(iconDrawable);
      TextBindingAdapter.setText(this.genderText, selectionText);
      this.genderText.setTextColor(textColor);
      if(ViewDataBinding.o >= 21) {
          // api target 21
            this.genderIcon.setImageTintList(ColorStateList.valueOf(iconTintColor));
      }
    }
  }
  // Forwards clicks to the currently bound listener.
  public static final class GenderClickHandler implements View.OnClickListener{
    /**
     * Replaced on each bind that has a listener; onClick calls it without a null check, so it must
     * be set before the first click.
     */
    public View.OnClickListener value;
    @Override
    public final void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
