/*
 * Binds a confirm dialog layout with a title, a subtitle, a confirm button and a cancel button.
 * The constructor maps five slots through viewIdMap and hands the cancel button (slot 4) and the
 * confirm button (slot 3) to the base. It then stores this binding on the root view and marks a
 * full rebind with flag 1. d only clears the flags, and w returns true for every variable id
 * without storing anything, so no data reaches the views through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import androidx.databinding.DataBindingComponent;

public final class ConfirmDialogBinding2 extends ButtonPairBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view) {

        // Slot 0 is the root layout; the table fills slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));

    }


    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (CustomMaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        return true;
    }

    static {
        viewIdMap.put(R.id.tv_dialog_title, 1);
        viewIdMap.put(R.id.tv_dialog_subtitle, 2);
        viewIdMap.put(R.id.btn_confirm, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }
}
