/*
 * Binds a profile interest screen, with tabs and a pager, to a ProfileVM and a click listener.
 * setVariable, setClickListener and n set dirty bits under the lock. executeBindings clears them
 * and recomputes the header include's enabled value and the email layout's end icon only when
 * their masks match. A full invalidation also writes the select-interest string into the form
 * header include. Both includes receive invalidateAll, the lifecycle owner and an e() call on
 * every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.ObservableField;

public final class ProfileInterestBinding extends ProfileTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits: 0x1 TextActionBinding include, 0x2 topBarEnabled, 0x4 visibleState, 0x8
        // ActionButtonBinding include, 0x10 view model, 0x20 click listener, 0x40 full
        // invalidation.
        ProfileVM viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        Drawable endIconDrawable = null;
        // observedValue does double duty: it first holds visibleState for the icon choice, then is
        // overwritten with the top-bar value, and that second value is what reaches the header
        // include.
        Boolean observedValue = null;

        if ((0x56L & dirtyFlags) != 0L) {
            Boolean viewModelTopBarEnabled;
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableField viewModelTopBarEnabled1;
                if (viewModel != null) {
                    viewModelTopBarEnabled1 = viewModel.topBarEnabled;
                } else {
                    viewModelTopBarEnabled1 = null;
                }
                updateRegistration(1, viewModelTopBarEnabled1);
                if (viewModelTopBarEnabled1 != null) {
                    viewModelTopBarEnabled = (Boolean) viewModelTopBarEnabled1.get();
                } else {
                    viewModelTopBarEnabled = null;
                }
            } else {
                viewModelTopBarEnabled = null;
            }
            long visibleStateFlags = dirtyFlags & 0x54L;
            if (visibleStateFlags != 0L) {
                ObservableField viewModelVisibleState;
                if (viewModel != null) {
                    viewModelVisibleState = viewModel.visibleState;
                } else {
                    viewModelVisibleState = null;
                }
                // Local id 2, which n sends to onChangeVisibilityState; a true value picks
                // ic_cancle, anything else ic_location_search.
                updateRegistration(2, viewModelVisibleState);
                if (viewModelVisibleState != null) {
                    observedValue = (Boolean) viewModelVisibleState.get();
                }
                boolean visible = ViewDataBinding.safeUnbox(observedValue);
                if (visibleStateFlags != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                endIconDrawable = DrawableLoader.getDrawable(emailLayout.getContext(),
                        visible ? R.drawable.ic_cancle : R.drawable.ic_location_search);
            }
            // Example: with bits 0x4 only, the visibleState value is replaced here by a null
            // top-bar value, but the header is left alone because 0x52 does not match.
            observedValue = viewModelTopBarEnabled;
        } else {
            endIconDrawable = null;
        }
        long clickListenerFlags = 0x60L & dirtyFlags;
        if ((0x52L & dirtyFlags) != 0L) {
            this.headerInclude.setEnabled(observedValue);
        }
        if (clickListenerFlags != 0L) {
            this.headerInclude.setOnClickListener(clickListener);
            this.formHeader.setClickListener(clickListener);
            this.formHeader.setAlternateClickListener(clickListener);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.emailLayout.setEndIconDrawable(endIconDrawable);
        }
        // Only full invalidation writes the header text, read from resources through the root
        // view; a new view model or listener leaves it as it is.
        if ((0x40L & dirtyFlags) != 0L) {
            this.formHeader.setText(mRoot.getResources().getString(R.string.header_select_interest));
        }
        // 0x50, a new view model or full invalidation, refreshes the form header.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.formHeader.refresh();
        }
        this.formHeader.e();
        this.headerInclude.e();
    }
    static {
        // Eight slots: root 0, the TextInputLayout at 1, includes at 2 and 3, and the views listed
        // in viewIdMap at 4 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        String[] layoutNames7 = new String[] {"long_profile_details_top_bar", "profile_compilation_button"};
        int[] layoutIds7 = new int[] {2, 3};
        final int layoutResId0Layoutlong_profile_details_top_bar = R.layout.long_profile_details_top_bar;
        final int layoutResId1Layoutprofile_compilation_button = R.layout.profile_compilation_button;
        includedLayouts.a(0, layoutIds7, new int[] {layoutResId0Layoutlong_profile_details_top_bar, layoutResId1Layoutprofile_compilation_button}, layoutNames7);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edt_text, 4);
        viewIdMap.put(R.id.static_text, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.view_pager, 7);
    }

    /**
     * Own bits are checked under the lock, then the form header, then the header include.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formHeader.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 only for field id 0 and returns whether it did.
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
            // 0x10 matches the 0x52, 0x54 and 0x50 masks but not the 0x40 check, so the header
            // text is not rewritten.
            viewModel = (ProfileVM) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else {
            if (13 != variable) {
                return false;
            }
            setClickListener((View.OnClickListener) variableValue);
        }
        return true;
    }
    /**
     * Sets 0x4 for field id 0, so the next pass re-reads visibleState.
     */
    public final boolean onChangeVisibilityState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public ProfileInterestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ProfileInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ActionButtonBinding) bindings[3], (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[4], (TextActionBinding) bindings[2],
                (TabLayout) bindings[6], (ViewPager2) bindings[7]);
        MaterialTextView staticText = (MaterialTextView) bindings[5];
        // Both includes record this binding as their container, with null checks against an empty
        // slot.
        ViewDataBinding headerBinding = this.headerInclude;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.emailLayout.setTag(null);
        ViewDataBinding formBinding = this.formHeader;
        if (formBinding != null) {
            formBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the field's initial -1 with 0x40.
        invalidateAll();
    }
    public final boolean onChangeToolbarInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask, the header-text check included.
                mDirtyFlags = 0x40L;
        }
        formHeader.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }
    /**
     * Sets 0x20, which only the 0x60 mask reacts to.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Routes by local id: 0 the TextActionBinding include (0x1, field id 0), 1 topBarEnabled, 2
     * visibleState, 3 the ActionButtonBinding include; other ids return false.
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
            ObservableField visibleStateField = (ObservableField) object;
            return onChangeVisibilityState(fieldId);
        }
        case 3 : {
            ActionButtonBinding actionButtonBinding = (ActionButtonBinding) object;
            return onChangeToolbarInclude(fieldId);
        }
        }
        return false;
    }

    /**
     * The owner is forwarded to both includes after this binding takes it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formHeader.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
