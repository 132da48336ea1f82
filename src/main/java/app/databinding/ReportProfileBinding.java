/*
 * Attaches the report-profile layout's submit button and list to ButtonListBinding, with no
 * variables or observed values to keep in step. The constructor maps five slots, passes slot 4 as
 * the button and slot 3 as the RecyclerView, clears the root's tag, registers the binding on the
 * root and schedules one rebind. That rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ReportProfileBinding extends ButtonListBinding {

    /**
     * These ids fill slots 1 to 4. Slot 0 is the tagged root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelbezo.R.id.tv_report_profile_header, 1);
        sViewsWithIds.put(com.pelbezo.R.id.card_report_profile_menu, 2);
        sViewsWithIds.put(com.pelbezo.R.id.rcv_report_profile_menu, 3);
        sViewsWithIds.put(com.pelbezo.R.id.btn_report_profile_submit, 4);
    }

    public ReportProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ReportProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
     * Stores nothing and returns true for every id, so callers see any variable as accepted.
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
     * With nothing to update, a pass only clears the 0x1 bit set by invalidateAll, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
