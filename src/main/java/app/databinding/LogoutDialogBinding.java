/*
 * Supplies a logout dialog's subtitle and two buttons to the parent class and binds no data. Slots
 * 2 to 4 come from the id map, while slot 0 (a FrameLayout) and slot 1 (a ConstraintLayout) only
 * have their tags cleared. k() marks one pending bit, d() clears it, h() reports it, and n() and
 * w() leave state unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class LogoutDialogBinding extends DialogButtonsBinding2 {
    /**
     * Ids for slots 2, 3 and 4; slots 0 and 1 have no ids here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_logout_subtitle, 2);
        sViewsWithIds.put(R.id.btn_click_action, 3);
        sViewsWithIds.put(R.id.btn_logout_cancel, 4);
    }

    public LogoutDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.m(component, root, 5, null, sViewsWithIds));
    }

    private LogoutDialogBinding(
            DataBindingComponent component, View root, Object[] bindings) {

        // The slot 3 and 4 buttons and the slot 2 subtitle go to the parent in the order its
        // constructor expects.
        super(component, root, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialTextView) bindings[2]);
        mDirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);

        ((ConstraintLayout) bindings[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces any earlier value with a single pending bit, which d() only clears.
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean w(int n, Object object) {
        // Accepts every variable id without storing the object.
        return true;
    }
}
