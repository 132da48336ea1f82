/*
 * Binds a profile dialog whose layout holds a framed profile picture, a block icon, a title, a
 * subtitle and two buttons, with no variables or observed fields. The constructor resolves eight
 * view slots, gives the learn-more button, OK button and profile image to CustomButtonBinding3,
 * tags the root with this binding and calls k. After that, d only zeroes the dirty flag and h
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class ProfileDialogBinding extends CustomButtonBinding3 {
    /**
     * Ids map to slots 1 to 7; slot 0 has no entry and is read below as the ConstraintLayout root.
     */
    public static final SparseIntArray viewIdIndices;

    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.fl_profile_pic, 1);
        viewIdIndices.put(R.id.iv_dialog_profile, 2);
        viewIdIndices.put(R.id.iv_block, 3);
        viewIdIndices.put(R.id.tv_dialog_title, 4);
        viewIdIndices.put(R.id.tv_dialog_subtitle, 5);
        viewIdIndices.put(R.id.btn_learn_more, 6);
        viewIdIndices.put(R.id.btn_ok, 7);
    }

    public ProfileDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, null, viewIdIndices));
    }

    private ProfileDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 6, 7, 2; the casts to CustomMaterialButton and
        // ShapeableImageView throw ClassCastException if the layout holds other view types there.
        super(bindingComponent, root, (CustomMaterialButton) bindings[6], (MaterialButton) bindings[7], (ShapeableImageView) bindings[2]);
        // The frame, block icon, title and subtitle go into locals only and are not stored on the
        // binding.
        FrameLayout flProfilePic;
        flProfilePic = (FrameLayout) bindings[1];
        CircularImageView ivBlock;
        ivBlock = (CircularImageView) bindings[3];
        MaterialTextView tvDialogSubtitle;
        tvDialogSubtitle = (MaterialTextView) bindings[5];
        MaterialTextView tvDialogTitle;
        tvDialogTitle = (MaterialTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
