/*
 * Ties a zoom dialog layout to its root ConstraintLayout, a ZoomImageView, a blocking frame and a
 * close icon, with no bound variables. The dirty mask only marks a pending pass: k sets it to 1
 * and d clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.ZoomImageView;

public final class ZoomDialogBinding extends ZoomImageBinding {
    /**
     * Maps the image, frame and close-icon ids to slots 1 to 3. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.fl_block_zoom, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public ZoomDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ZoomDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Casts slot 2 to the frame, 1 to the zoom image, 3 to the close icon and 0 to the root.
        // Each view goes to the base constructor in that order.
        super(bindingComponent, view, (FrameLayout) views[2], (ZoomImageView) views[1], (AppCompatImageView) views[3],
                (ConstraintLayout) views[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        // Clears the mask under the lock. No view depends on a variable.
        synchronized (this) {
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
        // Returns true for every id without storing the value.
        return true;
    }
}
