/*
 * Shows one things entry as an icon, a name and a value, and sends taps on the row, the add icon
 * and the value to one listener. setVariable stores the entry under id 45 or the listener under id
 * 13. It then sets dirty bit 1 or 2 under the lock and requests a rebind. executeBindings reads
 * and clears the bits, fills the three content views for bits 1 or 4, and sets the three click
 * handlers for bits 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.MyThings;

/**
 * Binds one "my things" entry (row_my_things): its icon, name and value. A tap on the row, the
 * add icon or the value goes to the click listener, which tells them apart by the view's id.
 */
public final class RowMyThingsBinding extends MyThingsItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The add icon in slot 2 has an id but no binding, so mapBindings finds it by id.
        sViewsWithIds.put(R.id.iv_my_things_add_icon, 2);
    }

    public ClickForwarder clickForwarder;
    /**
     * All ones until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public RowMyThingsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the left icon, the add icon, the name and the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowMyThingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Clears the marker tags of the four bound views; the add icon in slot 2 is located by id
        // rather than by tag.
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 45 is the entry, 13 the click listener.
        if (45 == variableId) {
            this.mMyThings = (MyThings) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers hear of the new entry now, and the views change on the rebind.
            notifyPropertyChanged(45);
        } else if (13 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            // Ids other than 45 and 13 return false with no flag change and no rebind.
            return false;
        }
        // Both accepted ids reach this line, so each set requests one pass.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under one lock, so a set made during the pass is kept for
            // the next.
            mDirtyFlags = 0L;
        }
        MyThings item = this.mMyThings;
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
            // getIcon gives a boxed value, so a null is mapped to 0 below rather than unboxed.
            Integer icon = item != null ? item.getIcon() : null;
            // An entry without an icon leaves the image empty.
            this.leftIcon.setImageResource(icon != null ? icon : 0);
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getDisplayText() : null);
            // A null entry clears both the name and the value texts.
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getValue() : null);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // All three views share one forwarder, so a null listener removes all three handlers
            // at once.
            this.rootLayout.setOnClickListener(forwarder);
            this.rightIcon.setOnClickListener(forwarder);
            this.subtitleText.setOnClickListener(forwarder);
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
            // Bit 4 alone matches both masks, so the icon, the texts and all three handlers are
            // redone.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Calls the listener set in the latest pass that had one.
            this.listener.onClick(view);
        }
    }
}
