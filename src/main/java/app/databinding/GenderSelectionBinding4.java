/*
 * Paints a selectable card from a GenderSelection: its text, icon, icon tint, text colour, card
 * fill and stroke switch between a selected and an unselected palette, and taps on the card go to
 * a supplied click listener. Bit 0x1 marks a new selection, 0x2 a new listener and 0x4 a full
 * rebind from k(). d() clears the flags under the lock and applies only the sections those bits
 * touch. No observable fields are watched, so a change inside the same GenderSelection object
 * marks nothing dirty until it is set again or k() runs.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GenderSelectionBinding4 extends GenderSelectionBinding3 {
    // The base's views under the names this binding reads.
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Built once on first need and reused, so a new listener only replaces its value and the card
     * keeps the same listener object.
     */
    public GenderclickListenerandroidViewViewOnClickListener clickForwarder;
    public long mDirtyFlags = -1L;
    /**
     * Icon view from slot 2 and text view from slot 3, kept here because the base constructor only
     * takes the card.
     */
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;

    public GenderSelectionBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, null));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the card handed to the base, and slots 2 and 3
     * the icon and text views.
     */
    private GenderSelectionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[1]
            );
        this.mboundView0 = cardView;
        this.mboundView0.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    /**
     * Stores the listener before raising bit 0x2, so the next d() rewires the card's click handler
     * with the new value.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(13);
        super.q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps bits set by a concurrent setter
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GenderSelection selection = this.mSelection;
        View.OnClickListener clickListener = this.mClickListener;
        boolean selectionIsSelected = false;
        String selectionText;
        int textColor;
        Drawable iconDrawable;
        int iconTint;
        int strokeColor;
        int cardBackgroundColor;

        // 0x5 is a new selection (0x1) or a full rebind (0x4). A null selection acts as unselected
        // with null text and icon id 0, so the card gets the unselected colours, empty text and no
        // image.
        if ((dirtyFlags & 0x5L) != 0) {
            int selectionIcon;
            if (selection != null) {
                selectionIsSelected = selection.isSelected();
                selectionIcon = selection.getIcon();
                selectionText = selection.getText();
            } else {
                selectionText = null;
                selectionIcon = 0;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectionIsSelected) {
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

                // selected ? @color/white_50 : @color/gender_icon_color
                iconTint = ((selectionIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.white_50, mboundView1)) : (ViewDataBinding.g(com.pelbezo.R.color.gender_icon_color, mboundView1)));

                // selected ? @color/colorPrimary : @color/white_50
                cardBackgroundColor = ((selectionIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.colorPrimary, mboundView0)) : (ViewDataBinding.g(com.pelbezo.R.color.white_50, mboundView0)));

                // selected ? @color/white_50 : @color/gender_icon_color
                textColor = ((selectionIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.white_50, mboundView2)) : (ViewDataBinding.g(com.pelbezo.R.color.gender_icon_color, mboundView2)));

                // selected ? @color/colorPrimary : @color/outer_border
                strokeColor = ((selectionIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.colorPrimary, mboundView0)) : (ViewDataBinding.g(com.pelbezo.R.color.outer_border, mboundView0)));

                // An icon id of 0, also what a null selection gives, clears the image instead of
                // looking up a resource.
                iconDrawable = (selectionIcon != 0) ? e.getContext().getDrawable(selectionIcon) : null;
        } else {
            selectionText = null;
            iconDrawable = null;
            strokeColor = 0;
            iconTint = 0;
            textColor = 0;
            cardBackgroundColor = 0;
        }

        GenderclickListenerandroidViewViewOnClickListener clickListenerForlclickListener = null;
        // 0x6 is the listener bit 0x2 plus the rebind bit 0x4; with a null listener the card is
        // given null.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            clickListenerForlclickListener = clickForwarder;
            if (clickListenerForlclickListener == null) {
                clickListenerForlclickListener = new GenderclickListenerandroidViewViewOnClickListener();
                clickForwarder = clickListenerForlclickListener;
            }
            clickListenerForlclickListener.value = clickListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListenerForlclickListener);
        }
        // All selection-driven properties are written in one block, so text and colours come from
        // the same selection state.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView0.setStrokeColor(strokeColor);
            this.mboundView1.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, selectionText);
            this.mboundView2.setTextColor(textColor);
            if (ViewDataBinding.o >= 21) {
                this.mboundView1.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            this.mSelection = (GenderSelection) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            c(33);
            q();
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * onClick forwards the clicked card to whichever listener value holds at that moment.
     */
    public static final class GenderclickListenerandroidViewViewOnClickListener implements View.OnClickListener {
        public View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
