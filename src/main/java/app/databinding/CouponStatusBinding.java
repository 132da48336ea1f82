/*
 * Binds a layout holding a Lottie animation view and two Material text views. Their ids map to
 * slots 1–3, which go to the base class. Construction stores the binding on the root view, marks
 * it dirty and requests a rebind. There are no variables to apply, so executeBindings just clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class CouponStatusBinding extends LottieTextBinding {
    public static final SparseIntArray viewidmap;

    static {
        viewidmap = new SparseIntArray();
        viewidmap.put(com.pelbezo.R.id.lottie_animation, 1);
        viewidmap.put(com.pelbezo.R.id.coupon_status, 2);
        viewidmap.put(com.pelbezo.R.id.coupon_description, 3);
    }

    public long dirtyFlags;

    public CouponStatusBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot count 4 covers indexes 0–3. Slot 0 has no entry in viewidmap, yet it is read as a
        // ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewidmap));
    }

    private CouponStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MaterialTextView) array[3], (MaterialTextView) array[2], (LottieAnimationView) array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled, without storing the value or marking anything
        // dirty.
        return true;
    }
}
