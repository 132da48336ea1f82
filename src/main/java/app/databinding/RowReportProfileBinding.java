/*
 * Shows one report reason and extends ViewDataBinding directly, keeping its three views and two
 * variables itself. For a reason item, a single isSelected read drives the check mark's visibility
 * and the row's selected state, while the title fills the text. A set listener is wrapped in a
 * reused forwarder attached to the row. The setters and invalidateAll share one dirty-bit field
 * under the object lock, and executeBindings clears that field before applying only the work the
 * bits select.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.ReportProfileMenuModel;

/**
 * Binds one report reason (row_report_profile): the reason's text and a check mark shown while the
 * reason is selected; a tap on the row goes to the click listener. Dirty bits: 1 the item, 2 the
 * listener, 4 a full rebind.
 */
public final class RowReportProfileBinding extends ViewDataBinding {
    /**
     * The row root, which takes the selected state and the click handler.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView tvReason;

    /**
     * The check mark is VISIBLE while the item is selected and INVISIBLE otherwise, so it keeps
     * its space in the layout.
     */
    @NonNull
    public final AppCompatImageView ivSelected;

    /**
     * The bound reason; null clears the text and leaves the row unselected.
     */
    @Nullable
    public ReportProfileMenuModel mItem;

    /**
     * A null listener removes the row's handler on the next pass.
     */
    @Nullable
    public View.OnClickListener mClickListener;

    public ClickForwarder clickForwarder;
    /**
     * All ones at first, but the constructor's invalidateAll replaces that with 4.
     */
    public long mDirtyFlags = -1L;

    public RowReportProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, and no views are found by id alone, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowReportProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.tvReason = (MaterialTextView) bindings[1];
        this.ivSelected = (AppCompatImageView) bindings[2];
        // Clears the tags that marked the three bound views once they have been found.
        this.rootLayout.setTag(null);
        this.tvReason.setTag(null);
        this.ivSelected.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 33 is the reason, 13 the click listener.
        if (33 == variableId) {
            this.mItem = (ReportProfileMenuModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Observers hear of the new item now, and the views change on the rebind.
            notifyPropertyChanged(33);
        } else if (13 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
        } else {
            // Any other id returns false and leaves the flags as they were.
            return false;
        }
        // Reached by both accepted ids, so each set schedules one rebind.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a set made during this pass for the next
            // one.
            mDirtyFlags = 0L;
        }
        ReportProfileMenuModel item = this.mItem;
        View.OnClickListener listener = this.mClickListener;
        ClickForwarder forwarder = null;
        if ((dirtyFlags & 6L) != 0L && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.listener = listener;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // A selected item shows its title, makes the check VISIBLE and selects the row. A null
            // item clears the text, hides the check and unselects the row.
            boolean selected = item != null && item.isSelected();
            TextViewBindingAdapter.setText(this.tvReason, item != null ? item.getTitle() : null);
            this.ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            this.rootLayout.setSelected(selected);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // forwarder is null when the listener is, and passing null removes the row's click
            // handler.
            this.rootLayout.setOnClickListener(forwarder);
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
            // Bit 4 matches both masks, 5 and 6, so the next pass redoes the content and the
            // handler.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never dirties this binding.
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
