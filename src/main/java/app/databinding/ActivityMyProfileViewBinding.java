/*
 * Exposes one fragment container from its layout. The constructor maps the views into a two-slot
 * array, hands the container to the superclass and registers itself on the root. One dirty flag
 * marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbezo.R;

/**
 * Binding of activity_my_profile_view: only the fragment container, found by its id. The layout
 * has no variables, so executeBindings just clears the flag.
 */
public final class ActivityMyProfileViewBinding extends FrameLayoutBinding2 {
    /**
     * Puts the container in slot 1 when mapBindings fills the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_profile_view_container, 1);
    }

    /**
     * Any non-zero value means a rebind is pending; invalidateAll replaces this initial -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root, slot 1 the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMyProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view with the container's id is not a FrameLayout.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup on the root find this binding instead of building another.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the tags are set, so the first rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No variables, so every id is reported as not handled.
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
