/*
 * Binds a ConstraintLayout root that holds a single FragmentContainerView, handed to the
 * superclass from binding slot 1. No variables or observed fields are bound, so the rebind cycle
 * only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.pelbezo.R;

public final class FragmentContainerBinding2 extends FragmentContainerBinding {
    public long mDirtyFlags = -1;

    /**
     * Assigns the container's view id to slot 1; slot 0 is read as the root ConstraintLayout in
     * the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.my_profile_view_container, 1);
    }

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[1]);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Marks the binding dirty, so h reports pending work until d clears the flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
