/*
 * Binds a retake-failure layout with a retake button, photo and video icons and failure texts, and
 * carries no variables. The constructor maps the views and tags the root. The only state is one
 * dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public final class RetakeFailureBinding extends ButtonHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout and slot 1 an inner ConstraintLayout. Slots 2 to 8 are
        // filled from these ids, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put(com.pelbezo.R.id.iv_photo_icon, 2);
        sViewsWithIds.put(com.pelbezo.R.id.iv_video_icon, 3);
        sViewsWithIds.put(com.pelbezo.R.id.tv_system_lock, 4);
        sViewsWithIds.put(com.pelbezo.R.id.tv_failed_desc, 5);
        sViewsWithIds.put(com.pelbezo.R.id.tv_resion_header, 6);
        sViewsWithIds.put(com.pelbezo.R.id.tv_fialed_resion, 7);
        sViewsWithIds.put(com.pelbezo.R.id.btn_retake, 8);
    }

    public long mDirtyFlags = -1L;

    public RetakeFailureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RetakeFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives five of the mapped views. Slots 4 and 6 are mapped but not passed on.
        super(bindingComponent, root,
                (CustomMaterialButton) bindings[8],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L is the single dirty bit. While it is set, hasPendingBindings reports true.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including unknown ones, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on data, so clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
