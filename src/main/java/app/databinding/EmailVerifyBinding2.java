/*
 * Binds an email-verification card that has no variables or observed fields. The constructor
 * resolves five view slots, hands the button, close icon and card to ButtonCardBinding, tags the
 * root with this binding and calls k to mark a pass pending. After that, d only zeroes the pending
 * flag and h reports whether it is set, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;

public final class EmailVerifyBinding2 extends ButtonCardBinding {
    /**
     * Maps layout ids to slots 1 to 4; slot 0 has no entry and is read as the card passed to the
     * superclass.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Starts at -1, every bit set, until the constructor's call to k sets it to 1; d sets it back
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_close, 1);
        viewIdIndices.put(R.id.tv_verify_header, 2);
        viewIdIndices.put(R.id.tv_verify_desc, 3);
        viewIdIndices.put(R.id.btn_verify_email, 4);
    }

    public EmailVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, viewIdIndices));
    }

    private EmailVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 4, 1, 0; a view of another type at any of these slots makes the
        // cast throw ClassCastException here.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (MaterialCardView) bindings[0]);
        MaterialTextView tvVerifyDesc;
        tvVerifyDesc = (MaterialTextView) bindings[3];
        MaterialTextView tvVerifyHeader;
        tvVerifyHeader = (MaterialTextView) bindings[2];
        this.card.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view with getTag.
        root.setTag(R.id.dataBinding, this);
        this.k();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }
}
