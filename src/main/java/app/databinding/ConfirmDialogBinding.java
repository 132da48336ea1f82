/*
 * Binds a dialog that has a title, a subtitle and a confirm/cancel button pair. The public
 * constructor maps the ids in viewidmap to array slots. The private constructor hands slots 1–4 to
 * the base class, tags the root view with this binding and forces a first rebind. Dirty flags are
 * tracked, but no view updates hang off them, so executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class ConfirmDialogBinding extends ButtonPairBinding {
    public static final SparseIntArray viewidmap;

    static {
        viewidmap = new SparseIntArray();
        viewidmap.put(com.pelbezo.R.id.tv_dialog_title, 1);
        viewidmap.put(com.pelbezo.R.id.tv_dialog_subtitle, 2);
        viewidmap.put(com.pelbezo.R.id.btn_confirm, 3);
        viewidmap.put(com.pelbezo.R.id.btn_cancel, 4);
    }

    public long dirtyFlags;

    public ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // The slot count 5 is one more than the highest slot in viewidmap, so every index from 0
        // to 4 that the private constructor reads exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewidmap));
    }

    private ConfirmDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MaterialButton) array[4], (CustomMaterialButton) array[3], (TextView) array[2], (TextView) array[1]);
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
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean n(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 13 returns true, after casting the value to View.OnClickListener, so any other
        // type under that id throws ClassCastException. Nothing is stored and no flag is set.
        if (13 == n) {
            View.OnClickListener clickListener = (View.OnClickListener) o;
            return true;
        }
        return false;
    }
}
