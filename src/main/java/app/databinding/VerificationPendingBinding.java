/*
 * Binds a verification-pending layout that takes no variables and observes nothing. The
 * constructor maps eight slots, hands four views to the superclass, clears the tags on the
 * FrameLayout root and the inner ConstraintLayout, stores itself on the root view and marks itself
 * dirty. executeBindings only clears that mark, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class VerificationPendingBinding extends ProfileHeaderBinding4 {

    /**
     * Covers slots 2 to 7; slots 0 and 1 are the FrameLayout and ConstraintLayout cast in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(R.id.iv_user_photo, 2);
        viewIdMap.put(R.id.iv_clock, 3);
        viewIdMap.put(R.id.iv_video_img, 4);
        viewIdMap.put(R.id.tv_verification_under_review, 5);
        viewIdMap.put(R.id.tv_text_details, 6);
        viewIdMap.put(R.id.btn_ok, 7);
    }

    /**
     * No updateRegistration call exists here, so every change report returns false.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every variable id and value, storing nothing.
     */
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        return true;
    }

    public VerificationPendingBinding(DataBindingComponent bindingComponent, View root) {
        // 8 matches the highest slot used, 7, plus one; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private VerificationPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomMaterialButton) bindings[7], (CircularImageView) bindings[3],
                (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[4]);
        MaterialTextView textDetails = (MaterialTextView) bindings[6];
        MaterialTextView verificationUnderReview = (MaterialTextView) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit this binding sets, and executeBindings resets it to
                // 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
