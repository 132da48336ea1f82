/*
 * Binds a fixed layout with one header text and two buttons. The public constructor collects the
 * views into a four-slot array, and the private constructor hands both buttons to the parent class
 * and tags the root with this binding. k() then marks the binding dirty. No expressions are bound
 * to any view, so d() only clears the flags and n() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.R;
import androidx.databinding.DataBindingComponent;

public final class BlockUserBinding extends DialogButtonsBinding3 {
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root
     * ConstraintLayout, which is cast without an id entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_block_header, 1);
        VIEW_IDS.put(R.id.btn_block, 2);
        VIEW_IDS.put(R.id.btn_block_cancel, 3);
    }

    public BlockUserBinding(DataBindingComponent binding, View view) {

        this(binding, view, ViewDataBinding.mapBindings(binding, view, 4, null, VIEW_IDS));

    }


    private BlockUserBinding(DataBindingComponent binding, View view, Object[] views) {

        super(binding, view, (MaterialButton) views[2], (MaterialButton) views[3]);
        MaterialButton blockButton = (MaterialButton) views[2];
        MaterialButton cancelButton = (MaterialButton) views[3];
        TextView headerText = (TextView) views[1];
        // Starting at -1 sets every bit until k() at the end of the constructor narrows the flags
        // to 0x2.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) views[0]).setTag(null);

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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean n(int observableId, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Only variable id 13 is claimed; every other id returns false.
        if (13 != variableId) {
            return false;
        }
        View.OnClickListener listener = (View.OnClickListener) variable;
        return true;
    }
}
