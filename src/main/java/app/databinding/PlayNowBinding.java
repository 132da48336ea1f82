/*
 * Binds a single Material button: its id maps to slot 1, which is passed to the base class, while
 * slot 0 is read as a ConstraintLayout. Construction tags the root view with this binding and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings answers that
 * rebind by clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;

public final class PlayNowBinding extends SingleButtonBinding {
    public static final SparseIntArray viewidmap;

    static {
        viewidmap = new SparseIntArray();
        viewidmap.put(R.id.btn_play_now, 1);
    }

    public long dirtyFlags;

    public PlayNowBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewidmap));
    }

    private PlayNowBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MaterialButton) array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) array[0]).setTag(null);
        // The keyed tag lets code that holds only the root view look up this binding.
        view.setTag(R.id.dataBinding, this);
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
        // Returns false for every change notification, so no observed value ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
