/*
 * Binds a profile card list screen to a ProfileVM and a click listener, driving two included
 * bindings: one gets the view model's topBarEnabled value and the listener, the other gets the
 * listener in both of its click slots. Setters and n set bits in mDirtyFlags under the object
 * lock. executeBindings swaps the flags to zero, re-reads only the values whose bits are set,
 * pushes them into the includes and then calls e() on each include. invalidateAll and
 * setLifecycleOwner are forwarded to both includes so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.ObservableField;

public final class ProfileCardListBinding extends ProfileFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the plain views to slots 3 to 5; slot 0 is the root and slots 1 and 2 hold the include
     * bindings cast in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileVM viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.clickListener;
        Boolean viewModelTopBarEnabled = null;
        // Bits: 0x1 TextActionBinding include, 0x2 topBarEnabled, 0x4 ActionButtonBinding include,
        // 0x8 view model, 0x10 click listener, 0x20 full invalidation. The mask 0x2a is 0x2, 0x8
        // and 0x20, so a listener-only change (0x10) leaves the top-bar value untouched.
        long topBarFlags = 0x2aL & dirtyFlags;

        if (topBarFlags != 0L) {
            ObservableField viewModelTopBarEnabled1;
            // A null view model leaves the field null, yet it still goes to updateRegistration
            // under local id 1, the id n routes to onChangeTopBarState, and the header then
            // receives a null Boolean.
            if (viewModel != null) {
                viewModelTopBarEnabled1 = viewModel.topBarEnabled;
            } else {
                viewModelTopBarEnabled1 = null;
            }
            updateRegistration(1, viewModelTopBarEnabled1);
            if (viewModelTopBarEnabled1 != null) {
                viewModelTopBarEnabled = (Boolean) viewModelTopBarEnabled1.get();
            }
        }
        // 0x30 covers a new click listener (0x10) and full invalidation (0x20); the same listener
        // object goes to the header and to both footer click slots.
        long clickListenerFlags = dirtyFlags & 0x30L;
        if (topBarFlags != 0L) {
            this.headerBinding.setEnabled(viewModelTopBarEnabled);
        }
        if (clickListenerFlags != 0L) {
            this.headerBinding.setOnClickListener(clickListener);
            this.footerBinding.setClickListener(clickListener);
            this.footerBinding.setAlternateClickListener(clickListener);
        }
        // The includes' e() calls run on every pass, whatever bits were set.
        this.footerBinding.e();
        this.headerBinding.e();
    }
    static {
        // The size 6 matches the slot count passed to mapBindings: root, two includes and three
        // mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames1 = new String[] {"long_profile_details_top_bar", "profile_compilation_button"};
        int[] layoutIds1 = new int[] {1, 2};
        final int layoutResId0Layoutlong_profile_details_top_bar = R.layout.long_profile_details_top_bar;
        final int layoutResId1Layoutprofile_compilation_button = R.layout.profile_compilation_button;
        includedLayouts.a(0, layoutIds1, new int[] {layoutResId0Layoutlong_profile_details_top_bar, layoutResId1Layoutprofile_compilation_button}, layoutNames1);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_card_common, 3);
        viewIdMap.put(R.id.rv_star_sign, 4);
        viewIdMap.put(R.id.tv_no_data_found, 5);
    }

    /**
     * Pending while any own dirty bit is set or either include reports pending work; the lock
     * covers only the read of this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Reached from n for local id 1; only field id 0 sets 0x2 and reports a change.
     */
    public final boolean onChangeTopBarState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        // 83 is the view model variable, 13 the click listener
        if (83 == variable) {
            // Replacing the view model sets 0x8, which lies inside the 0x2a mask, so the next pass
            // re-reads topBarEnabled from the new model and registers it again.
            mViewModel = (ProfileVM) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else {
            // Any id other than 83 or 13 is rejected with false.
            if (13 != variable) {
                return false;
            }
            setClickListener((View.OnClickListener) variableValue);
        }
        return true;
    }

    public ProfileCardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    /**
     * The superclass receives the includes from slots 2 and 1 and the RecyclerView and TextView
     * from slots 4 and 5.
     */
    private ProfileCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ActionButtonBinding) bindings[2], (TextActionBinding) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[5]);
        MaterialCardView cardCommon = (MaterialCardView) bindings[3];
        // Each include records this binding as its container; the null checks guard against an
        // empty include slot.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            header.mContainingBinding = this;
        }
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initialisers run after super returns, so mDirtyFlags is -1 here; invalidateAll
        // then replaces it with 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 alone matches both the 0x2a and 0x30 masks, so
                // the next pass recomputes everything.
                mDirtyFlags = 0x20L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Sets 0x10, which only the 0x30 mask in executeBindings reacts to.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Routes by local field id: 0 the TextActionBinding include (0x1), 1 topBarEnabled (0x2), 2
     * the ActionButtonBinding include (0x4); any other id returns false.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 : {
            TextActionBinding textActionBinding = (TextActionBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 : {
            ObservableField topBarEnabledField = (ObservableField) object;
            return onChangeTopBarState(fieldId);
        }
        case 2 : {
            ActionButtonBinding actionButtonBinding = (ActionButtonBinding) object;
            return onChangeToolbarInclude(fieldId);
        }
        }
        return false;
    }

    /**
     * The owner is passed on to both includes after this binding takes it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Reached from n for local id 2; only field id 0 sets 0x4.
     */
    public final boolean onChangeToolbarInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
