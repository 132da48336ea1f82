/*
 * Binds a profile details form to a ProfileVM and a click listener. The view model's topBarEnabled
 * value enables the toolbar include, its visibleState value chooses the email field's end icon,
 * and the listener goes to the submit button and both includes. setVariable, setClickListener and
 * n set dirty bits under the object lock. executeBindings takes and clears the bits in one locked
 * step, recomputes each value only when its mask matches, and pushes the results to the views
 * before calling e() on both includes. invalidateAll and setLifecycleOwner also fan out to the two
 * includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.ObservableField;

public final class ProfileDetailsBinding3 extends ProfileFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Reusable wrapper that forwards each click to the listener held in value; executeBindings
     * fills value before handing the wrapper to the submit button.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;
        @Override
        public final void onClick(View view) {
            value.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits: 0x1 TextActionBinding include, 0x2 topBarEnabled, 0x4 visibleState, 0x8
        // ActionButtonBinding include, 0x10 view model, 0x20 click listener, 0x40 full
        // invalidation. The outer mask 0x56 joins the top-bar mask 0x52 and the icon mask 0x54,
        // each being its own field bit plus 0x10 and 0x40.
        ProfileVM viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerImpl = null;
        Boolean viewModelTopBarEnabled;
        Drawable endIconDrawable;

        // Example: only visibleState fired, so the bits are 0x4. 0x56 matches, 0x52 does not, so
        // the top-bar value stays null and is not applied below, and 0x54 matches, so the icon is
        // recomputed.
        if ((0x56L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableField viewModelTopBarEnabled1;
                if (viewModel != null) {
                    viewModelTopBarEnabled1 = viewModel.topBarEnabled;
                } else {
                    viewModelTopBarEnabled1 = null;
                }
                // Registered under local id 1, which n sends to onChangeTopBarState.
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
                // Local id 2, handled by onChangeVisibilityState; a null view model or field hands
                // safeUnbox a null Boolean.
                updateRegistration(2, viewModelVisibleState);
                boolean visible = ViewDataBinding.safeUnbox(viewModelVisibleState != null ? (Boolean) viewModelVisibleState.get() : null);
                if (visibleStateFlags != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                // A true visibleState picks ic_cancle, any other result ic_location_search, loaded
                // with the email layout's context.
                endIconDrawable = DrawableLoader.getDrawable(emailLayout.getContext(),
                        visible ? R.drawable.ic_cancle : R.drawable.ic_location_search);
            } else {
                endIconDrawable = null;
            }
        } else {
            endIconDrawable = null;
            viewModelTopBarEnabled = null;
        }
        long clickListenerFlags = 0x60L & dirtyFlags;
        // The wrapper is built once, kept in mClickListener7 and pointed at the current listener.
        // With a null listener it stays null, so the submit button gets null rather than a wrapper
        // around null.
        if (clickListenerFlags != 0L && clickListener != null) {
            clickListenerImpl = mClickListener7;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                mClickListener7 = clickListenerImpl;
            }
            clickListenerImpl.value = clickListener;
        }
        if (clickListenerFlags != 0L) {
            this.submitButton.setOnClickListener(clickListenerImpl);
            // The toolbar and both click slots of the text-action include get the raw listener,
            // not the wrapper.
            this.toolbarInclude.setOnClickListener(clickListener);
            this.textActionInclude.setClickListener(clickListener);
            this.textActionInclude.setAlternateClickListener(clickListener);
        }
        if ((0x52L & dirtyFlags) != 0L) {
            this.toolbarInclude.setEnabled(viewModelTopBarEnabled);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.emailLayout.setEndIconDrawable(endIconDrawable);
        }
        // 0x50, a new view model or full invalidation, refreshes the text-action include; a
        // listener change alone does not.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.textActionInclude.refresh();
        }
        // Both includes' e() calls run on every pass.
        this.textActionInclude.e();
        this.toolbarInclude.e();
    }
    static {
        // Fourteen slots: root 0, a TextInputLayout at 1, a MaterialButton at 2, includes at 3 and
        // 4, and the views listed in viewIdMap at 5 to 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        String[] layoutNames9 = new String[] {"long_profile_details_top_bar", "profile_compilation_button"};
        int[] layoutIds9 = new int[] {3, 4};
        final int layoutResId0Layoutlong_profile_details_top_bar = R.layout.long_profile_details_top_bar;
        final int layoutResId1Layoutprofile_compilation_button = R.layout.profile_compilation_button;
        includedLayouts.a(0, layoutIds9, new int[] {layoutResId0Layoutlong_profile_details_top_bar, layoutResId1Layoutprofile_compilation_button}, layoutNames9);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.et_select_state, 5);
        viewIdMap.put(R.id.states_list, 6);
        viewIdMap.put(R.id.edt_text, 7);
        viewIdMap.put(R.id.scroll_main, 8);
        viewIdMap.put(R.id.slug_card, 9);
        viewIdMap.put(R.id.rv_slug, 10);
        viewIdMap.put(R.id.loading_progress, 11);
        viewIdMap.put(R.id.ll_no_data_found, 12);
        viewIdMap.put(R.id.tv_no_data_found, 13);
    }
    /**
     * Cached across passes, so repeated bindings hand the submit button the same wrapper object.
     */
    public OnClickListenerImpl mClickListener7;

    /**
     * Maps local ids to bits: 0 the TextActionBinding include (0x1, on field id 0), 1
     * topBarEnabled, 2 visibleState, 3 the ActionButtonBinding include; any other id returns
     * false.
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
     * Own bits are checked under the lock, then each include, text-action first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textActionInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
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

    /**
     * Sets 0x4 for field id 0, so the next pass picks a new end icon.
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
    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        // 83 is the view model variable, 13 the click listener
        if (83 == variable) {
            // A new view model sets 0x10, which lies in the 0x52, 0x54 and 0x50 masks. Both
            // observables are then re-read and registered against it, and the text-action include
            // is refreshed.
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

    public ProfileDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ProfileDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (ActionButtonBinding) bindings[4],
                (TextInputLayout) bindings[1], (TextInputEditText) bindings[7], (TextInputLayout) bindings[5],
                (TextActionBinding) bindings[3], (LinearLayout) bindings[12], (ProgressBar) bindings[11],
                (RecyclerView) bindings[10], (MaterialAutoCompleteTextView) bindings[6]);
        ScrollView scrollMain = (ScrollView) bindings[8];
        MaterialCardView slugCard = (MaterialCardView) bindings[9];
        TextView noDataFound = (TextView) bindings[13];
        // Only the submit button, the email layout and the root ConstraintLayout have their tags
        // cleared.
        this.submitButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.emailLayout.setTag(null);
        ViewDataBinding textActionBinding = this.textActionInclude;
        if (textActionBinding != null) {
            textActionBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initialisers have set mDirtyFlags to -1 before this body runs; invalidateAll
        // narrows it to 0x40.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings, so the first pass computes
                // everything.
                mDirtyFlags = 0x40L;
        }
        textActionInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    /**
     * Sets 0x20; only the 0x60 mask reacts, so neither observable is re-read.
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
     * Reached from n for local id 3; only field id 0 sets 0x8.
     */
    public final boolean onChangeToolbarInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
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
        textActionInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
