/*
 * Binds the profile details screen, which includes a top-bar binding and a compilation-button
 * binding. The button's enabled state follows the view model's isCompilationEnabled field. One
 * click listener is given to both includes. The top bar is refreshed when the view model changes.
 * Invalidation, the pending check, the lifecycle owner and execution are passed on to both
 * children. Bits: 0x1 top bar, 0x2 isCompilationEnabled, 0x4 button, 0x8 view model, 0x10
 * listener, 0x20 all.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ProfileDetailsBinding2 extends ProfileBinding6 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The root at slot 0 includes the top bar in slot 1 and the button in slot 2,
        // and slots 3 to 6 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"long_profile_details_top_bar", "profile_compilation_button"}, new int[] {1, 2}, new int[] {com.pelbezo.R.layout.long_profile_details_top_bar,
                com.pelbezo.R.layout.profile_compilation_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbezo.R.id.scroll_main, 3);
        sViewsWithIds.put(com.pelbezo.R.id.slug_card, 4);
        sViewsWithIds.put(com.pelbezo.R.id.rv_slug, 5);
        sViewsWithIds.put(com.pelbezo.R.id.tv_no_data_found, 6);
    }

    public long mDirtyFlags = -1L;
    public ProfileDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 matches the highest index used, which is 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ActionButtonBinding) bindings[2],
                (TextActionBinding) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[6]);
        // Links each child back to this binding so that their changes can reach this parent. The
        // null checks cover includes that are missing from the layout.
        if (this.actionButtonBinding != null) {
            this.actionButtonBinding.mContainingBinding = this;
        }
        if (this.textActionBinding != null) {
            this.textActionBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handler for local field 2. Field id 0 marks bit 0x4.
     */
    public final boolean onChangeActionButtonBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 1, the observed isCompilationEnabled. Bit 0x2 is inside mask 0x2a,
     * so the button's enabled state is read again.
     */
    public final boolean onChangeViewModelIsCompilationEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final void setOnListener(@Nullable android.view.View.OnClickListener OnListener) {
        this.mOnListener = OnListener;
        synchronized(this) {
            // Bit 0x10 is inside mask 0x30 only, so only the click listeners of both includes are
            // set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32L is bit 0x20, which is inside every mask tested in executeBindings.
            mDirtyFlags = 32L;
        }
        // Both children are invalidated too, so they rebind all their views in the same pass.
        textActionBinding.invalidateAll();
        actionButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending while either child is, even when its own flags are 0.
        if (textActionBinding.hasPendingBindings()) {
            return true;
        }
        if (actionButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            this.mViewModel = (ProfileVM) variable;
            synchronized(this) {
                // Bit 0x8 is inside masks 0x2a and 0x28: the enabled state is read again and the
                // top bar is refreshed.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (13 == variableId) {
            setOnListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that both includes get the same lifecycle owner as the parent.
        textActionBinding.setLifecycleOwner(lifecycleOwner);
        actionButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the top bar, 1 is the observed boolean and 2 is the button. The bits
        // set for 0 and 2 (0x1 and 0x4) are not in any mask below, but the children's pending
        // bindings still run at the end of each pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTextActionBinding((TextActionBinding) object, fieldId);
            case 1 : {
                ObservableField<java.lang.Boolean> viewModelIsCompilationEnabled = (ObservableField<java.lang.Boolean>) object;
                return onChangeViewModelIsCompilationEnabled(fieldId);
            }
            case 2 : {
                ActionButtonBinding actionButtonBinding = (ActionButtonBinding) object;
                return onChangeActionButtonBinding(fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTextActionBinding(TextActionBinding TextActionBinding, int fieldId) {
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
        ObservableField<java.lang.Boolean> viewModelIsCompilationEnabled = null;
        java.lang.Boolean viewModelIsCompilationEnabledGet = null;
        ProfileVM viewModel = mViewModel;
        android.view.View.OnClickListener onListener = mOnListener;

        // 0x2a = isCompilationEnabled, view model or all.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCompilationEnabled
                    viewModelIsCompilationEnabled = viewModel.isCompilationEnabled;
                }
                // Points slot 1 at the current field, or at null without a view model, so that
                // later set calls arrive at n as local field 1.
                updateRegistration(1, viewModelIsCompilationEnabled);

                // Without a view model or field, the value stays null and is passed to setEnabled
                // as a null Boolean.
                if (viewModelIsCompilationEnabled != null) {
                    // read viewModel.isCompilationEnabled's value
                    viewModelIsCompilationEnabledGet = viewModelIsCompilationEnabled.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.actionButtonBinding.setEnabled(viewModelIsCompilationEnabledGet);
        }
        // 0x30 = listener or all.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionButtonBinding.setClickListener(onListener);
            this.textActionBinding.setClickListener(onListener);
            // The same listener serves as both the top bar's click listener and its alternate
            // click listener.
            this.textActionBinding.setAlternateClickListener(onListener);
        }
        // 0x28 = view model or all: a listener change alone does not refresh the top bar.
        if ((dirtyFlags & 0x28L) != 0) {

            this.textActionBinding.refresh();
        }
        // The children execute last, so the values set above reach their views in this pass.
        textActionBinding.executePendingBindings();
        actionButtonBinding.executePendingBindings();
    }
}
