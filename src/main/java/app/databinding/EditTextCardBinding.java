/*
 * Binds an edit-text card layout that holds no bound data. The constructor maps the card and the
 * edit text by id, tags the root with this binding and marks everything dirty; executeBindings
 * then only clears the flag, because there are no values to write.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;

public final class EditTextCardBinding extends PlaceholderBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * ConstraintLayout and slots 1 and 2 come from this table, which is why the constructor asks
     * for 3 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.ed_edit_text, 2);
    }

    public long mDirtyFlags = -1L;

    public EditTextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the root is tagged, so that the first executeBindings call finds a
        // dirty flag and a rebind is scheduled.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is this binding's only "all dirty" bit. While it is set, hasPendingBindings
            // returns true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is reported as accepted by returning true, but the listener is only cast into a
        // local variable and is never stored or attached to a view.
        if (13 == variableId) {
            android.view.View.OnClickListener onListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, so afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
