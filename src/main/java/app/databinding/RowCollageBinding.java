/*
 * Shows a college's name on one row, marks the row selected when the college is the chosen one,
 * and sends a tap on the row to a listener. setVariable stores the college under id 45 or the
 * listener under id 13. It then sets dirty bit 1 or 2 under the lock and requests a rebind.
 * executeBindings applies only the work those bits cover; bit 4, set by invalidateAll, covers
 * both.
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
import com.pelbezo.core.model.College;

/**
 * Binds one college of the college list (row_collage): its name, the row marked selected for the
 * chosen college, and a tap on the row to the click listener.
 */
public final class RowCollageBinding extends CollegeItemBinding {
    /**
     * The logo in slot 1 has an id but no binding, so mapBindings finds it by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_college_logo, 1);
    }

    public ClickForwarder clickForwarder;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public RowCollageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container, the logo and the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowCollageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        // Clears the tags that marked these bound views once they have been found.
        this.container.setTag(null);
        this.collegeName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 45 is the college, 13 the click listener.
        if (45 == variableId) {
            this.mCollege = (College) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers learn of the change now, while the views wait for the rebind.
            notifyPropertyChanged(45);
        } else if (13 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            // Any other id is rejected without touching the flags or requesting a rebind.
            return false;
        }
        // Both accepted ids reach this line, so each accepted set requests one rebind.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared together, so a set made during this pass leads to another
            // pass.
            mDirtyFlags = 0L;
        }
        College item = this.mCollege;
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
            TextViewBindingAdapter.setText(this.collegeName, item != null ? item.getName() : null);
            // A null college clears the name and leaves the row unselected.
            this.container.setSelected(item != null && item.isSelected());
        }
        if ((dirtyFlags & 6L) != 0L) {
            // forwarder is null whenever the listener is, and passing null removes the row's click
            // handler.
            this.container.setOnClickListener(forwarder);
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
            // Bit 4 alone matches both masks, 5 and 6, so the next pass redoes the text, the
            // selection and the click handler.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    /** Hands clicks to the current listener; it is attached only while a listener is set. */
    public static final class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            // Forwards the click to the listener set in the latest pass.
            this.listener.onClick(view);
        }
    }
}
