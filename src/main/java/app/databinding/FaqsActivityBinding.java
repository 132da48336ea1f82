/*
 * Declares a FAQ screen binding with no bound expressions. Its pass only clears mDirtyFlags. k()
 * sets 0x2 and queues that pass, so h() reports pending work until the pass has run once. w()
 * accepts variable id 20 only to report it as known, and the value is cast and dropped.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.R;
import com.pelbezo.core.model.FaqsModel;
import androidx.databinding.DataBindingComponent;

public final class FaqsActivityBinding extends ImageListBinding2 {

    /**
     * Maps three layout ids to slots 1, 2 and 3 of the 4-slot bindings array. Slots 1 and 3 are
     * the ones cast and passed to the base.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_header_title, 2);
        sViewsWithIds.put(R.id.rv_faq, 3);
    }
    public long mDirtyFlags = -1L;

    public FaqsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FaqsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues a pass that changes no view. It only brings the flags back to 0.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            // No view reads any flag, so clearing under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the variable id of the item, which binds nothing here
        if (20 == variableId) {
            // The cast still throws if the value is not a FaqsDataItem, even though the result is
            // unused.
            FaqsModel.FaqsDataItem item = (FaqsModel.FaqsDataItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
