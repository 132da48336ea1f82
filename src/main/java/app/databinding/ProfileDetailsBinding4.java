/*
 * Binds a profile screen that embeds two included layouts, a top bar and a compilation button,
 * next to a search field, lists and a swipe-refresh container. The view model's enabledState and
 * searchState ObservableFields are registered as local fields 1 and 2, and the included bindings
 * act as fields 0 and 3. Those notices, the view model, the click listener and invalidateAll each
 * set one dirtyFlags bit (2, 4, 1, 8, 16, 32 and 64). executeBindings turns the bits into the
 * button's enabled state, the shared click listener and the search field's end icon, then flushes
 * both included bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class ProfileDetailsBinding4 extends ProfileEditBinding2 {

    /**
     * Describes two layouts included inside slot 0, the root, which fill slot 2 (top bar) and slot
     * 3 (compilation button) of the 9-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the views found only by id to slots 4 through 8.
     */
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.a(0, new int[]{2, 3}, new int[]{R.layout.long_profile_details_top_bar, R.layout.profile_compilation_button}, new String[]{"long_profile_details_top_bar", "profile_compilation_button"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.edt_text, 4);
        sparseIntArray.put(R.id.rv_card_common, 5);
        sparseIntArray.put(R.id.swipe_refresh, 6);
        sparseIntArray.put(R.id.rv_community_list, 7);
        sparseIntArray.put(R.id.tv_no_data_found, 8);
    }

    public ProfileDetailsBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIndices));
    }

    private ProfileDetailsBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ActionButtonBinding) bindings[3], (TextInputLayout) bindings[1], (TextInputEditText) bindings[4], (TextActionBinding) bindings[2], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (TextView) bindings[8]);
        // The card view has no field in the base class but is still cast
        MaterialCardView cardView = (MaterialCardView) bindings[5];
        // Both included bindings get this binding as their container; each base field is
        // null-checked before the assignment.
        ViewDataBinding compilationButton = this.compilationButton;
        if (compilationButton != null) {
            compilationButton.mContainingBinding = this;
        }
        this.searchLayout.setTag(null);
        ViewDataBinding topBar = this.topBar;
        if (topBar != null) {
            topBar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only property id 0 of the compilation button binding counts; it sets bit 8, which makes
     * hasPendingBindings report pending work.
     */
    public final boolean onChangeCompilationButton(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Property id 0 of enabledState sets bit 2, which belongs to masks 82 and 86 in
     * executeBindings.
     */
    public final boolean onChangeVmEnabledState(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Property id 0 of searchState sets bit 4, which belongs to masks 84 and 86, so the end icon
     * is recomputed.
     */
    public final boolean onChangeVmSearchState(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Stores the listener, sets bit 32, notifies property 13 and then requests a rebind.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Boolean bool = null;
        Drawable drawable;
        long j10;
        Boolean bool3;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVM profileVM = this.viewModel;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 86 covers the view model, both fields and a full refresh. Inside it, mask 82 reads
        // enabledState and mask 84 reads searchState, each only when its own bits are set.
        if ((j10 & 86) != 0) {
            if ((j10 & 82) != 0) {
                ObservableField enabledState = profileVM != null ? profileVM.enabledState : null;
                updateRegistration(1, enabledState);
                if (enabledState != null) {
                    bool3 = (Boolean) enabledState.get();
                } else {
                    bool3 = null;
                }
            } else {
                bool3 = null;
            }
            if ((j10 & 84) != 0) {
                ObservableField searchState = profileVM != null ? profileVM.searchState : null;
                updateRegistration(2, searchState);
                if (searchState != null) {
                    bool = (Boolean) searchState.get();
                }
                // Records the branch taken in the local copy of the flags: bit 256 for true, or
                // 128 for false or null.
                if ((j10 & 84) != 0) {
                    if (safeUnbox(bool)) {
                        j10 |= 256;
                    } else {
                        j10 |= 128;
                    }
                }
                // safeUnbox turns a null searchState into false, so with no view model or no value
                // the location-search icon is chosen; only true chooses the cancel icon.
                if (safeUnbox(bool)) {
                    drawable = DrawableLoader.load(this.searchLayout.getContext(), R.drawable.ic_cancle);
                } else {
                    drawable = DrawableLoader.load(this.searchLayout.getContext(), R.drawable.ic_location_search);
                }
            } else {
                drawable = null;
            }
            // bool held the searchState value only for choosing the icon. It is replaced here with
            // enabledState so the button below receives the enabled value, which stays null when
            // mask 82 was not dirty.
            bool = bool3;
        } else {
            drawable = null;
        }
        if ((j10 & 82) != 0) {
            // Receives the boxed enabledState, which is null when there is no view model or no
            // value.
            this.compilationButton.setEnabled(bool);
        }
        // Mask 96 is the listener bit or a full refresh. The same listener is set on the
        // compilation button and used for both click listeners of the top bar.
        if ((j10 & 96) != 0) {
            this.compilationButton.setClickListener(onClickListener);
            this.topBar.setClickListener(onClickListener);
            this.topBar.setAlternateClickListener(onClickListener);
        }
        if ((j10 & 84) != 0) {
            this.searchLayout.setEndIconDrawable(drawable);
        }
        // Runs on every pass regardless of the flags, so pending changes inside the included
        // layouts are applied together with this binding.
        this.topBar.executePendingBindings();
        this.compilationButton.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (!this.compilationButton.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-refresh bit and invalidates both included bindings, so
            // all three rebind.
            this.dirtyFlags = 64;
        }
        this.topBar.invalidateAll();
        this.compilationButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean n(int i10, int i11, Object obj) {
        // Local field ids are 0 for the top bar, 1 for enabledState, 2 for searchState and 3 for
        // the compilation button; only property id 0 is treated as a change.
        if (i10 == 0) {
            TextActionBinding topBar = (TextActionBinding) obj;
            if (i11 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i10 == 1) {
            ObservableField enabledState = (ObservableField) obj;
            return onChangeVmEnabledState(i11);
        }
        if (i10 == 2) {
            ObservableField searchState = (ObservableField) obj;
            return onChangeVmSearchState(i11);
        }
        if (i10 != 3) {
            return false;
        }
        ActionButtonBinding compilationButton = (ActionButtonBinding) obj;
        return onChangeCompilationButton(i11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.compilationButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i10, Object obj) {
        // Id 83 stores the view model and sets bit 16, id 13 goes through setClickListener, and
        // any other id returns false.
        if (83 == i10) {
            this.viewModel = (ProfileVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (13 != i10) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }
}
