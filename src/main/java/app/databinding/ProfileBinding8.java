/*
 * Binds a profile list screen: a ConstraintLayout root with an input layout, edit text, list,
 * swipe refresh and three included layouts. executeBindings reads the view model's enabled and
 * loading ObservableFields and registers them at local slots 1 and 2, so their changes come back
 * through n as dirty bits. The click handler goes to the toolbar and empty-state bindings. Dirty
 * bits are 1 for slot 0, 2 enabled, 4 loading, 8 and 16 for slots 3 and 4, 0x20 view model, 0x40
 * click handler and 0x80 full invalidate. Binding, pending checks, invalidation and the lifecycle
 * owner all cascade to the three child bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ProfileBinding8 extends ProfileListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Ten binding slots in all, matching the array size passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        // Included layouts at binding indexes 2, 3 and 4 under the root.
        includes.setIncludes(0, new String[]{"long_profile_details_top_bar", "inc_no_data_found_ui", "profile_compilation_button"}, new int[]{2, 3, 4}, new int[]{com.pelbezo.R.layout.long_profile_details_top_bar, com.pelbezo.R.layout.inc_no_data_found_ui, com.pelbezo.R.layout.profile_compilation_button
            });

        SparseIntArray views = new SparseIntArray();
        views.put(com.pelbezo.R.id.edt_text, 5);
        views.put(com.pelbezo.R.id.static_text, 6);
        views.put(com.pelbezo.R.id.rv_card_common, 7);
        views.put(com.pelbezo.R.id.swipe_refresh, 8);
        views.put(com.pelbezo.R.id.rv_interest_list, 9);
        sViewsWithIds = views;
    }

    public ProfileBinding8(DataBindingComponent bindingComponent, View view) {
        // Slots 0 to 4 are the root, the input layout and the three includes; slots 5 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProfileBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
            view,
            (ActionButtonBinding) bindings[4],
            (TextInputLayout) bindings[1],
            (TextInputEditText) bindings[5],
            (TextActionBinding) bindings[2],
            (RecyclerView) bindings[9],
            (MaterialTextView) bindings[6],
            (SwipeRefreshLayout) bindings[8],
            (ProfileHeaderBinding) bindings[3]);
        MaterialCardView cardRvCommon = (MaterialCardView) bindings[7];
        ViewDataBinding boundToolbar = this.toolbar;
        // Each included binding is linked back to this one as its containing binding; a null child
        // is skipped.
        if (boundToolbar != null) boundToolbar.mContainingBinding = this;
        this.inputLayout.setTag(null);
        ViewDataBinding boundEmpty = this.emptyState;
        if (boundEmpty != null) boundEmpty.mContainingBinding = this;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding boundAdapter = this.adapterHolder;
        if (boundAdapter != null) boundAdapter.mContainingBinding = this;
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeCompilationButtonBinding(int fieldId) {
        // Only field id 0 is acted on; any other id leaves the flags unchanged and returns false.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeNoDataBinding(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeEnabledObservable(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeLoadingObservable(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (83 == variableId) {
            // Bit 0x20 lies inside masks 0xA2, 0xA4 and 0xA0, so the next pass rereads both
            // observables and refreshes the empty state.
            this.viewModel = (ProfileVM) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        } else if (13 == variableId) {
            setClickHandler((android.view.View.OnClickListener) value);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x40 falls in mask 0xC0, so the next pass reinstalls the handler on the toolbar and
     * empty-state bindings.
     */
    public final void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            // Take and clear the flags under the lock; bits set while binding runs belong to the
            // next pass.
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ProfileVM vm = this.viewModel;
        android.view.View.OnClickListener clickHandler = this.clickListener;

        Boolean enabled = null;
        Drawable endIcon = null;

        // 0xA6 joins the full, view-model, enabled and loading bits; if none of them is set,
        // neither observable is read.
        if ((localDirty & 0xA6L) != 0L) {
            if ((localDirty & 0xA2L) != 0L) {
                ObservableField enabledObs = vm == null ? null : vm.enabled;
                // Registering at slot 1 routes later changes to n with localFieldId 1, which sets
                // bit 2.
                updateRegistration(1, enabledObs);
                if (enabledObs != null) {
                    enabled = (Boolean) enabledObs.get();
                }
            }

            // For example, if only the loading field changed, localDirty is 4. Then 4 & 0xA4 is
            // nonzero and the icon is rebuilt, while 4 & 0xA2 is zero, so enabled is neither
            // reread nor pushed to the toolbar.
            if ((localDirty & 0xA4L) != 0L) {
                ObservableField loadingObs = vm == null ? null : vm.loading;
                updateRegistration(2, loadingObs);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingObs == null ? null : (Boolean) loadingObs.get());
                if ((localDirty & 0xA4L) != 0L) {
                    localDirty |= isLoading ? 512L : 256L;
                }
                endIcon = DrawableLoader.getDrawable(
                    this.inputLayout.getContext(),
                    isLoading ? com.pelbezo.R.drawable.ic_cancle : com.pelbezo.R.drawable.ic_location_search);
            }
        }

        // True on a full invalidate or a new click handler (mask 0xC0); a null handler is passed
        // on as null.
        boolean hasClick = (localDirty & 0xC0L) != 0L;
        if ((localDirty & 0xA2L) != 0L) {
            // enabled stays null when the view model or its field is null, and that null is passed
            // on.
            this.toolbar.setEnabled(enabled);
        }
        if (hasClick) {
            this.toolbar.setOnClickListener(clickHandler);
            this.emptyState.setClickListener(clickHandler);
            this.emptyState.setAlternateClickListener(clickHandler);
        }
        if ((localDirty & 0xA4L) != 0L) {
            this.inputLayout.setEndIconDrawable(endIcon);
        }
        // Runs on a full invalidate or a new view model.
        if ((localDirty & 0xA0L) != 0L) {
            this.emptyState.refresh();
        }
        // The fixed title, subtitle and enabled flag depend on no variable, so they are set only
        // on a full invalidate.
        if ((localDirty & 0x80L) != 0L) {
            this.adapterHolder.setTitle(this.mRoot.getResources().getString(com.pelbezo.R.string.txt_no_data_found_description));
            this.adapterHolder.setSubtitle(this.mRoot.getResources().getString(com.pelbezo.R.string.txt_no_results_found));
            this.adapterHolder.setEnabled(Boolean.TRUE);
        }

        // Children run their own pending bindings after this binding has pushed new values into
        // them.
        this.emptyState.executePendingBindings();
        this.adapterHolder.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; otherwise any child with pending work makes this
            // binding pending too.
            if (dirtyFlags != 0L) return true;
        }
        if (emptyState.hasPendingBindings()) return true;
        if (adapterHolder.hasPendingBindings()) return true;
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass, because every mask in executeBindings includes
            // it.
            dirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind reaches all three.
        this.emptyState.invalidateAll();
        this.adapterHolder.invalidateAll();
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        // Local slot numbers follow the updateRegistration calls, 1 for enabled and 2 for loading;
        // slots 3 and 4 go to the two child-binding handlers.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return onChangeEnabledObservable(fieldId);
            case 2:
                return onChangeLoadingObservable(fieldId);
            case 3:
                return onChangeCompilationButtonBinding(fieldId);
            case 4:
                return onChangeNoDataBinding(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the three children on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.adapterHolder.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
