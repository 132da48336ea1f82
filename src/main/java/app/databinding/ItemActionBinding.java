/*
 * Binds a row of start icon, label and end icon to three variables: a click listener, a label text
 * and an enabled flag. Each setter stores its value, sets its own dirty bit and then calls c and q
 * with that variable's id. d later takes and clears the dirty mask under the lock and updates only
 * the views whose bits are set. w routes values by numeric id to the same setters, and k sets bit
 * 8 so that the next d applies every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemActionBinding extends ToolbarBinding {
    /**
     * Maps the two layout ids below to slots 4 and 5; the constructor itself reads only slots 0 to
     * 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 click listener, 2 text, 4 enabled, 8 full rebind; the starting -1 lasts only until
     * the constructor's k() call replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelbezo.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.pelbezo.R.id.appCompatImageView3, 5);
    }

    public ItemActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are the start and end icons and slot 2 is the label, passed to the base in
        // that order.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2]);
        iconStart.setTag(null);
        iconEnd.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks the listener; setText uses bit 2 and setEnabled uses bit 4.
            dirtyFlags |= 1L;
        }
        c(14);
        q();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        c(64);
        q();
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(77);
        q();
    }

    @Override
    public final void d() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String text = this.mText;
        Boolean enabled = mEnabled;
        int endVisibility = 0;
        // 0xc covers bit 4 (enabled) and bit 8 (full rebind); e.g. after setEnabled(false) dirty
        // is 4, so endVisibility becomes INVISIBLE, while true leaves it at 0, which is
        // View.VISIBLE.
        long enabledDirty = dirty & 0xcL;
        if (enabledDirty != 0L) {
            boolean isEnabled = ViewDataBinding.t(enabled);
            if (enabledDirty != 0L) {
                dirty |= isEnabled ? 32L : 16L;
            }
            if (!isEnabled) {
                endVisibility = View.INVISIBLE;
            }
        }
        // 9 is bit 1 plus bit 8; both icons share the one listener, and a null listener is passed
        // through unchanged.
        if ((9L & dirty) != 0L) {
            iconStart.setOnClickListener(clickListener);
            iconEnd.setOnClickListener(clickListener);
        }
        if ((dirty & 0xcL) != 0L) {
            iconEnd.setVisibility(endVisibility);
        }
        // 0xa is bit 2 plus bit 8, so the label is reset only when the text changed or on a full
        // rebind.
        if ((dirty & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(label, text);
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
            dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (77 == variableId) {
            setText((String) variable);
        } else {
            if (64 != variableId) {
                return false;
            }
            setEnabled((Boolean) variable);
        }
        return true;
    }
}
