/*
 * Tags a small frame layout that holds one text view, with no bound variables. Only a pending-pass
 * flag is tracked: k sets the mask to 1 and d clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class TimerBinding extends PlainBinding {
    /**
     * Slot 1 of the two-slot view array is the text view. Slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_wk_btn, 1);
    }

    public TimerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private TimerBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base constructor receives only the component and the root view, with no child views.
        super(bindingComponent, view);
        MaterialTextView buttonText = (MaterialTextView) views[1];
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Clears the mask under the lock, with no view updates.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True from construction until the first d.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Returns false for every input.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
