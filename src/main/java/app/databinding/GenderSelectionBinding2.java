/*
 * Binds a gender-selection layout that has a root ConstraintLayout and a recycler at slot 1 but no
 * bound expressions. w accepts the view-model id (83) and the click-listener id (13) without
 * storing either value, and d only clears dirtyFlags. k sets bit 0x4, and h reports it until the
 * next d.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public final class GenderSelectionBinding2 extends EmptyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only rv_gender is mapped; slot 0 is the root, so m is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_gender, 1);
    }

    public long dirtyFlags = -1L;

    public GenderSelectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GenderSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, @Nullable Object object) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast still runs, so a value of the wrong type for id 83 or 13 throws
        // ClassCastException even though nothing is kept.
        if (83 == variableId) {
            SignUpVM vm = (SignUpVM) variable;
        } else if (13 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        q();
    }

}
