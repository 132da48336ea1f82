/*
 * Binds a dialog layout that keeps three views, two buttons and a profile image, and writes
 * nothing into them. Its dirty flags only track whether a pass is pending. invalidateAll sets
 * them, hasPendingBindings reports them, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class DashboardDialogBindingImpl extends DashboardDialogBinding {

    /**
     * Maps the seven layout ids to slots 1 through 7. Slot 0 is the root ConstraintLayout, which
     * has no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.fl_profile_pic, 1);
        VIEW_ID_MAP.put(R.id.iv_dialog_profile, 2);
        VIEW_ID_MAP.put(R.id.iv_verify_profile, 3);
        VIEW_ID_MAP.put(R.id.tv_dialog_title, 4);
        VIEW_ID_MAP.put(R.id.tv_dialog_subtitle, 5);
        VIEW_ID_MAP.put(R.id.btn_get_verified, 6);
        VIEW_ID_MAP.put(R.id.btn_maybe_later, 7);
    }

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public DashboardDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    /**
     * The three kept views go to the base from slots 6, 7 and 2, in that order, and each slot must
     * hold the type cast here.
     */
    private DashboardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CustomMaterialButton) bindings[6] /*btn_get_verified*/
                , (MaterialButton) bindings[7] /*btn_maybe_later*/
                , (ShapeableImageView) bindings[2] /*iv_dialog_profile*/
        );
        // views mapped by id that this binding does not keep
        FrameLayout profilePicLayout = (FrameLayout) bindings[1];
        AppCompatImageView verifyProfileImage = (AppCompatImageView) bindings[3];
        MaterialTextView dialogSubtitleText = (MaterialTextView) bindings[5];
        MaterialTextView dialogTitleText = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so it can be found from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns false for every field change, because nothing here is observed and no change ever
     * marks a flag.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // both variables are accepted but not used by the layout
        if (83 == variableId) {
            DashboardVM viewModel = (DashboardVM) variable;
        } else if (13 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clears the flags under the lock and updates no view. After it runs, hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single flag 0x4. Any nonzero value makes hasPendingBindings return true.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
