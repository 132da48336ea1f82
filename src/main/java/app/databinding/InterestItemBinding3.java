/*
 * Binds one interest chip: the InterestsItem variable supplies a title and a selected state, which
 * set the label text and pick the label and indicator colors. setVariable stores the item and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock,
 * then updates the views only when either bit is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.core.model.ProfileModel;

public final class InterestItemBinding3 extends InterestItemBinding  {

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any bind.
     */
    public long dirtyFlags = -1L;

    public InterestItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InterestItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView)bindings[0], (TextView)bindings[2], (View)bindings[1]);
        this.cardView.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.selectionIndicator.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        boolean selectionIndicatorAndroidColorColorPrimaryCo = false;
        // Taking and clearing the flags in one locked step means a bit that setVariable sets
        // during a pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileModel.InterestsItem interest = this.interest;

        boolean interestInterestSelected = false;
        int selectionIndicatorAndroidColorColorPrimaryCo1 = 0;
        int selectionIndicatorAndroidColorColorPrimaryCo2 = 0;
        String interestInterestTitle = null;
        ProfileModel.ProfileInterests interestInterest = null;

        // Mask 3 covers bit 1 (interest set) and bit 2 (full refresh).
        long interestFlags = dirtyFlags & 3;
        if (interestFlags != 0) {
            // A null item or a null nested interest leaves selected false and the title null, so
            // the chip is drawn in its unselected colors.
            if (interest != null) {
                interestInterest = interest.getInterest();
            }

            if (interestInterest != null) {
                interestInterestSelected = interestInterest.isSelected();
                interestInterestTitle = interestInterest.getTitle();
            }

            if (interestFlags != 0) {
                if (interestInterestSelected) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (interestInterestSelected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: selected true gives colorPrimary for the indicator and white for the label;
            // false gives white for the indicator and grey_95 for the label.
            selectionIndicatorAndroidColorColorPrimaryCo = interestInterestSelected;
            selectionIndicatorAndroidColorColorPrimaryCo1 = selectionIndicatorAndroidColorColorPrimaryCo ? ViewDataBinding.g(R.color.colorPrimary, this.selectionIndicator) : ViewDataBinding.g(R.color.white, this.selectionIndicator);
            selectionIndicatorAndroidColorColorPrimaryCo2 = selectionIndicatorAndroidColorColorPrimaryCo ? ViewDataBinding.g(R.color.white, this.labelText) : ViewDataBinding.g(R.color.grey_95, this.labelText);
        }

        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.labelText, interestInterestTitle);
            this.labelText.setTextColor(selectionIndicatorAndroidColorColorPrimaryCo2);
            // Each pass builds a new ColorDrawable from the chosen color.
            this.selectionIndicator.setBackground(new ColorDrawable(selectionIndicatorAndroidColorColorPrimaryCo1));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone passes the mask 3 check, so every view is rebound.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every argument.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted; the item reference is stored as given, and any other id returns
        // false with no state change.
        if (45 == variableId) {
            this.interest = (ProfileModel.InterestsItem)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            // Property id 45 matches the variable id.
            this.notifyPropertyChanged(45);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
