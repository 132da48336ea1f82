/*
 * Attaches the report description layout to SignUpAvatarBinding, passing only the image view in
 * slot 2, and holds no variables or observers. Construction maps three slots, clears the root
 * ConstraintLayout's tag, registers the binding on the root and requests one rebind.
 * executeBindings then only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ReportProfileDescBinding extends SignUpAvatarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text field's id maps to slot 1 but is not passed to the base. Slot 0 is the tagged
        // root.
        sViewsWithIds.put(com.pelbezo.R.id.edt_report_profile_desc, 1);
        sViewsWithIds.put(com.pelbezo.R.id.iv_edit_text_bottom_lines, 2);
    }

    public ReportProfileDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ReportProfileDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Keeps nothing and returns true for every id, so any variable is reported as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on a variable, so a pass only clears the 0x1 bit left by invalidateAll, and
     * hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
