/*
 * Binds a placeholder drawable and a click handler onto a card that holds one icon. Setters record
 * what changed as bits in dirtyFlags and then call q(). Later, d() swaps the bits out under the
 * lock and pushes only the changed values to the views. The constructor ends with k(), which
 * replaces the initial -1 with the full-rebind bit, so the first d() sets both the listener and
 * the image.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.ChatUiBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class ActionIconBinding extends MaterialCardBinding2 {
    // Bit 1: placeholder, bit 2: click handler, bit 4: full rebind.
    public long dirtyFlags = -1L;
    public final AppCompatImageView icon;

    public ActionIconBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slot 0 of the bindings array as the card and slot 1 as the
        // icon.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, null));
    }

    private ActionIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0]);
        cardView.setTag(null);
        icon = (AppCompatImageView) bindings[1];
        icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock, so a setter that runs after this swap sets its
            // bit again and is handled on the next pass.
            this.dirtyFlags = 0L;
        }
        Drawable placeholder = this.placeholder;
        View.OnClickListener clickHandler = this.clickHandler;
        // Each mask pairs a value's own bit with the full-rebind bit. After setClickHandler alone
        // the flags are 2, so 2 & 6 sets the listener while 2 & 5 is 0 and the image is left
        // alone.
        long placeholderDirty = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            cardView.setOnClickListener(clickHandler);
        }
        if (placeholderDirty != 0L) {
            ChatUiBindings.setImage(icon, placeholder);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Variable id 41 stores the placeholder and 13 goes to setClickHandler; any other id
        // returns false.
        if (41 == variableId) {
            placeholder = (Drawable) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(41);
            q();
        } else {
            if (13 != variableId) {
                return false;
            }
            setClickHandler((View.OnClickListener) value);
        }
        return true;
    }
}
