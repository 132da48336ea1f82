/*
 * Binds the sheet's root view in three steps. The ids table tells mapBindings which slot each view
 * fills, the private constructor hands slots 1 to 3 to the base, and the dirty flag then tracks
 * whether a rebind is pending. With no variables or observed fields, executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbezo.R;

/**
 * Binding of the "choose a source" sheet (select_image_bottom_dialog): the title and the camera
 * and gallery panels, all found by id. The sheet has no variables.
 */
public final class SelectImageBottomDialogBinding extends PairLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is absent from
        // the table and holds the root, cast below to ConstraintLayout, which is why the array
        // size is 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_camera, 2);
        sViewsWithIds.put(R.id.ll_gallery, 3);
    }

    public long mDirtyFlags = -1L;

    public SelectImageBottomDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SelectImageBottomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives camera, gallery and title in that order, taken from slots 2, 3 and 1.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the single dirty bit, and hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
