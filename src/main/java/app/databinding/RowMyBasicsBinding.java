/*
 * Shows the title and value of one basics entry and sends taps on the add icon and on the value to
 * one listener. Setting id 45 or 13 marks dirty bit 1 or 2 under the lock and requests a rebind.
 * executeBindings clears the bits and applies only the work they select. A single forwarder serves
 * both views, so they always share the same listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.MyBasics;

/**
 * Binds one "my basics" entry (row_my_basics): its title and value. A tap on the add icon or the
 * value goes to the click listener, which tells them apart by the view's id.
 */
public final class RowMyBasicsBinding extends BasicsItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The add icon in slot 1 has an id but no binding, so mapBindings finds it by id; it still
        // gets the click handler.
        sViewsWithIds.put(R.id.iv_my_basic_add_icon, 1);
    }

    public ClickForwarder clickForwarder;
    /**
     * All ones at first, then overwritten with 4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RowMyBasicsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout, the add icon, the title and the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowMyBasicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.title.setTag(null);
        this.value.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 45 is the basics entry, 13 the click listener.
        if (45 == variableId) {
            this.basics = (MyBasics) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers are told now, and the texts change on the rebind.
            notifyPropertyChanged(45);
        } else if (13 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            // Any other id is refused without changing the flags.
            return false;
        }
        // Reached by both accepted ids, so each of them schedules one rebind.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits inside the lock keeps a set made during this pass for the next one.
            mDirtyFlags = 0L;
        }
        MyBasics item = this.basics;
        View.OnClickListener listener = this.mClickListener;
        ClickForwarder forwarder = null;
        // Bit 2 or 4: the listener changed or everything is rebound.
        if ((dirtyFlags & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        // Bit 1 or 4: the item changed or everything is rebound.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
            // A null entry clears both the title and the value.
            TextViewBindingAdapter.setText(this.value, item != null ? item.getValue() : null);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Both views get the same forwarder, or both lose their handler when the listener is
            // null.
            this.icon.setOnClickListener(forwarder);
            this.value.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches masks 5 and 6, so the texts and both click handlers are redone.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always answers that nothing changed.
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Forwards to the listener stored most recently by executeBindings.
            this.listener.onClick(view);
        }
    }
}
