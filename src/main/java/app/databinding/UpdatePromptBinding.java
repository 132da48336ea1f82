/*
 * Binds an update prompt layout whose views are located through VIEWS_BY_ID and handed to
 * ActionPairBinding. It declares no variables, so a bind pass only clears the dirty flags.
 * Construction leaves the binding dirty, and only executeBindings brings it back to having no
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UpdatePromptBinding extends ActionPairBinding {

    /**
     * Maps each child view id to its slot in the six-entry bindings array; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_BY_ID.put(com.pelbezo.R.id.iv_rocket, 1);
        VIEWS_BY_ID.put(com.pelbezo.R.id.tv_title, 2);
        VIEWS_BY_ID.put(com.pelbezo.R.id.tv_desc, 3);
        VIEWS_BY_ID.put(com.pelbezo.R.id.btn_update_now, 4);
        VIEWS_BY_ID.put(com.pelbezo.R.id.btn_no_thanks, 5);
    }

    public UpdatePromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
    }

    private UpdatePromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 5, 4, 2, 3: no-thanks button, update-now button, title, description.
        // Slot 1 (the rocket) is not passed on.
        super(bindingComponent, root, (MaterialButton)bindings[5], (MaterialButton)bindings[4], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh; nothing reads which bit is set, only whether any bit is
            // set.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

}
