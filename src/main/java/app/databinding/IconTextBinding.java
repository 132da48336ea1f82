/*
 * Binds four values, a badge count, tint colour, icon and title, onto a card, an icon view and a
 * label. Each setter stores its value and marks one bit in mDirtyFlags under the object's lock. d
 * later takes and clears those bits and touches only the views whose bit, or the full-rebind bit
 * 0x10, is set. w routes values by variable id to the same setters. k forces a full rebind, which
 * the constructor triggers once so that the first d applies all four values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.util2.ChatUiBindings;

public final class IconTextBinding extends IconTitleBinding {
    public final AppCompatImageView iconView;

    public final TextView labelView;

    /**
     * Bits are 0x1 badgeCount, 0x2 tintColor, 0x4 icon, 0x8 title and 0x10 full rebind; the
     * initial -1 sets every bit until the constructor's call to k replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    public IconTextBinding(@NonNull DataBindingComponent component, @NonNull View root) {

        this(component, root, mapBindings(component, root, 4, null, null));
    }

    /**
     * In the array from mapBindings, slot 0 is the root ConstraintLayout, slot 1 the card passed
     * to the superclass, slot 2 the icon and slot 3 the label; a different view type at any slot
     * fails its cast with ClassCastException.
     */
    private IconTextBinding(DataBindingComponent component, View root, Object[] bindings) {


        super(component, root,

                (MaterialCardView) bindings[1]);

        this.cardView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);

        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);


        root.setTag(com.pelbezo.R.id.dataBinding, this);


        k();
    }

    @Override
    public final boolean n(int localFieldId, int variableId, Object boundValue) {

        return false;

    }

    @Override
    public final boolean w(int variableId, Object boundValue) {

        {


            // Returns true only for the four ids it handles; any other id returns false without
            // touching state, and a value of the wrong type throws ClassCastException at its cast.
            if (2 == variableId) {
                setBadgeCount((java.lang.Integer) boundValue);
            } else if (78 == variableId) {
                setTintColor((java.lang.Integer) boundValue);
            } else if (41 == variableId) {
                setIcon((android.graphics.drawable.Drawable) boundValue);
            } else if (6 == variableId) {
                setTitle((java.lang.String) boundValue);
            } else {

                return false;

            }
            return true;
        }
    }

    @Override
    public final void setBadgeCount(@Nullable Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        c(2);


        q();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        c(6);


        q();
    }

    @Override
    public final void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        c(41);


        q();
    }

    @Override
    public final void setTintColor(@Nullable Integer tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        c(78);


        q();
    }

    @Override
    public final void d() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer badgeCount = this.badgeCount;
        int badgeCountN1 = 0;
        java.lang.Integer tintColor = this.tintColor;
        int tintColorN = 0;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;

        // Example: after setTitle alone the flags are 0x8, so only the 0x18 tests pass and only
        // the label text changes; after k they are 0x10 and every block runs.
        if ((dirtyFlags & 0x11L) != 0) {


            badgeCountN1 = safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            tintColorN = safeUnbox(tintColor);
        }

        if ((dirtyFlags & 0x11L) != 0) {


            // The unboxed badgeCount value is what becomes the card background colour.
            this.cardView.setCardBackgroundColor(badgeCountN1);
        }
        if ((dirtyFlags & 0x14L) != 0) {


            ChatUiBindings.setImage(this.iconView, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            TextBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            this.labelView.setTextColor(tintColorN);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {

        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        q();
    }

}
