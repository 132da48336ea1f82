/*
 * Concrete binding for a lock-screen layout that has no bound variables. The public constructor
 * builds its slot array with viewIndexes and passes slot 5 up to CustomButtonBinding as the
 * button. dirtyFlags, touched here only under synchronized(this), is the only state. k() sets bit
 * 0x1, h() reports whether any bit is set, and d() clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.DataBindingComponent;

public final class FingerprintLockBinding extends CustomButtonBinding {
    /**
     * Slot numbers for the views located by id. Slots 0 and 1 are the FrameLayout and
     * ConstraintLayout whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.iv_finger, 2);
        viewIndexes.put(R.id.tv_system_lock, 3);
        viewIndexes.put(R.id.tv_text_details, 4);
        viewIndexes.put(R.id.btn_lock, 5);
    }

    public FingerprintLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, viewIndexes));
    }

    private FingerprintLockBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
        // Index 5 is the slot that viewIndexes assigns to btn_lock.
        super(bindingComponent, root, (CustomMaterialButton) binding[5]);
        ((FrameLayout) binding[0]).setTag(null);
        ((ConstraintLayout) binding[1]).setTag(null);
        // Registers this object on the root under R.id.dataBinding before k() marks it dirty.
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object root) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
}
