/*
 * Maps the four views of a message input row, a text field and two image views inside a root
 * ConstraintLayout, without passing any of them to the base or binding any data. setVariable
 * returns true for every id, n reports no field change, and executeBindings only clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;

public final class MessageInputBindingImpl extends BaseEmptyBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These ids fill slots 1 to 3, which the constructor casts; slot 0 is the root.
        sparseIntArray.put(R.id.tv_text, 1);
        sparseIntArray.put(R.id.iv_filter, 2);
        sparseIntArray.put(R.id.iv_send, 3);
    }

    public MessageInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // Views are mapped before the base binding is created.
    private MessageInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        dirtyFlags = -1L;
        // Each cast throws ClassCastException if the layout holds a different view type in that
        // slot.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[3];
        AppCompatEditText appCompatEditText = (AppCompatEditText) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
