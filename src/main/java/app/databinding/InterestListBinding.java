/*
 * Binds a refreshable list layout that includes a "no data" state view as a nested binding. A full
 * invalidation pushes a fixed title, a fixed subtitle and an enabled flag into that included
 * binding. Invalidation, the pending-bindings check, the lifecycle owner and execution are all
 * passed on to the child, so both bindings rebind together. Dirty bit 0x8 means "all" and bit 0x1
 * means the included binding reported a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class InterestListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is slot 0, the included layout goes in slot 1, and slots 2 to 4 are
        // filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"inc_no_data_found_ui"}, new int[] {1}, new int[] {com.pelbezo.R.layout.inc_no_data_found_ui});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbezo.R.id.rv_card_common, 2);
        sViewsWithIds.put(com.pelbezo.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.pelbezo.R.id.rv_interest_list, 4);
    }

    public long mDirtyFlags = -1L;
    public InterestListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must match the highest index used by sIncludes and sViewsWithIds,
        // which is 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InterestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (ProfileHeaderBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the child back to this binding lets changes in the child reach this parent. The
        // null check covers layouts where the include is absent.
        if (this.stateView != null) {
            this.stateView.mContainingBinding = this;
        }
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L sets only bit 0x8, the bit executeBindings tests before writing the text into the
            // state view.
            mDirtyFlags = 8L;
        }
        // The child is invalidated as well, so its own views are rebound in the same pass.
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has unapplied changes, even when its
        // own flags are 0.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 83 and 13 are accepted, but both values are only cast into locals and never kept.
        if (83 == variableId) {
            ProfileVM viewModel = (ProfileVM) variable;
        }
        else if (13 == variableId) {
            android.view.View.OnClickListener onListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included state view. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateView((ProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateView(ProfileHeaderBinding StateView, int fieldId) {
        // Field id 0 is the whole-object change. It sets bit 0x1, which the 0x8 test below
        // ignores, so only the child's own pending bindings run afterwards.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are reloaded from resources only on a full invalidation. A lone 0x1 change
        // skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.stateView.setTitle(this.getRoot().getResources().getString(com.pelbezo.R.string.txt_no_data_found_description));
            this.stateView.setSubtitle(this.getRoot().getResources().getString(com.pelbezo.R.string.txt_no_results_found));
            this.stateView.setEnabled(Boolean.TRUE);
        }
        // Runs on every pass, after the setters above, so that the title, subtitle and enabled
        // values reach the child's views in this same pass.
        stateView.executePendingBindings();
    }
}
