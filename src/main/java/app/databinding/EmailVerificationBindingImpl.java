/*
 * Binds an email verification screen. It maps seven views, among them an included profile header
 * whose binding sits in slot 2, and ties the button's enabled state to the ProfileVM's
 * isSubmitEnabled observable. Setters and change callbacks only set bits in dirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and updates just the views they
 * cover. The bits are 1 for the observable's value, 2 for a header change, 4 for the view model, 8
 * for the click listener and 16 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.ObservableField;

public final class EmailVerificationBindingImpl extends ButtonEditTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public DelegatingClickListener clickForwarder;
    public long dirtyFlags;

    static {
        // Slot 0 is the root ConstraintLayout, 1 the button, 2 the header binding, and 3 to 6 the
        // views listed in viewIds, matching the casts in the constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includes = layouts;
        layouts.a(0, new int[]{2}, new int[]{com.pelbezo.R.layout.profile_header}, new String[]{"profile_header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.tv_email_header, 3);
        sparseIntArray.put(com.pelbezo.R.id.card_edit_text, 4);
        sparseIntArray.put(com.pelbezo.R.id.edt_email, 5);
        sparseIntArray.put(com.pelbezo.R.id.tv_email_desc, 6);
    }

    public EmailVerificationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    // Views are mapped first so they can be handed to the base binding.
    private EmailVerificationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[1], (EditText) bindings[5], (ProfileItemBinding) bindings[2], (ConstraintLayout) bindings[0]);
        // All bits start set; invalidateAll below replaces them with bit 16 alone.
        dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        this.button.setTag(null);
        ViewDataBinding headerBinding = this.headerView;
        // Stores this binding in the header's k_4 field, and is skipped when slot 2 held no
        // binding.
        if (headerBinding != null) {
            headerBinding.k_4 = this;
        }
        this.rootLayout.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles a change from the header binding, local field 1. Only field id 0 counts: it sets bit
     * 2, so hasPendingBindings reports true, and returns true; other ids return false and mark
     * nothing.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reads and clears the bits in one locked step, so a change that arrives while views
        // update sets a fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVM profileVM = this.viewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // 21 is bits 1, 4 and 16. For example, after setVariable(83, vm) flags is 4; 4 & 21 is 4,
        // so the enabled state is recomputed, while 4 & 24 is 0 and the listeners are left alone.
        long enabledDirty = flags & 21;
        boolean enabled = false;
        if (enabledDirty != 0) {
            ObservableField submitEnabled = profileVM != null ? profileVM.isSubmitEnabled : null;
            // Registers the observable in local slot 0 so its changes come back through n with
            // localFieldId 0; with no view model, null is registered.
            updateRegistration(0, submitEnabled);
            Boolean enabledValue = submitEnabled != null ? (Boolean) submitEnabled.get() : null;
            // safeUnbox turns a null Boolean into false, so the button is disabled when there is
            // no view model or no value.
            enabled = ViewDataBinding.safeUnbox(enabledValue);
        }
        DelegatingClickListener boundListener = null;
        // 24 is bits 8 and 16. The wrapper is built once and then reused with only its target
        // swapped; a null listener leaves boundListener null, which clears the button's click
        // handler.
        if ((24 & flags) != 0 && onClickListener != null) {
            DelegatingClickListener delegatingClickListener = this.clickForwarder;
            if (delegatingClickListener == null) {
                delegatingClickListener = new DelegatingClickListener();
                this.clickForwarder = delegatingClickListener;
            }
            delegatingClickListener.listener = onClickListener;
            boundListener = delegatingClickListener;
        }
        if ((flags & 24) != 0) {
            this.button.setOnClickListener(boundListener);
            ProfileItemBinding profileItemBinding = this.headerView;
            // The header receives the raw listener, not the wrapper.
            profileItemBinding.setClickListener(onClickListener);
        }
        if (enabledDirty != 0) {
            this.button.setEnabled(enabled);
        }
        // Bit 16 is set only by invalidateAll, so the header's favorite flag and title are applied
        // only on a full rebind.
        if ((flags & 16) != 0) {
            ProfileItemBinding profileItemBinding2 = this.headerView;
            Boolean bool = Boolean.FALSE;
            profileItemBinding2.setFavorite(bool);
            profileItemBinding2.setTitle(this.e.getResources().getString(com.pelbezo.R.string.tv_email_verification));
        }
        this.headerView.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending bits here answer at once; otherwise pending work in the header also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already falls in the 21, 24 and 16
            // masks that executeBindings tests.
            this.dirtyFlags = 16L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the isSubmitEnabled observable, and field id 0 on it sets bit 1; local
        // field 1 is the header binding; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ProfileItemBinding profileItemBinding = (ProfileItemBinding) object;
            return onVmFieldChanged(fieldId);
        }
        ObservableField observable = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 83 stores the ProfileVM and sets bit 4, id 13 goes through setClickListener, and
        // other ids return false; a value of the wrong type throws ClassCastException at the cast.
        if (83 == variableId) {
            this.viewModel = (ProfileVM) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(83);
            requestRebind();
            return true;
        }
        if (13 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }


    /**
     * The button keeps this one listener object across rebinds while its target is replaced.
     */
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
