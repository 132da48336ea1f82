/*
 * Binds the favourite-movie profile edit screen: an included top bar in slot 1, an included action
 * button in slot 2 and a description edit text in slot 5. Setting the view model (variable 83) or
 * a click listener (variable 13) ORs a bit into dirtyFlags. d() snapshots and clears those bits
 * and updates only the views whose mask matches. Observable changes come in through n(), which
 * maps each local field id to a bit. The constructor ends with k(), so the first pass runs every
 * branch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class FavMovieProfileBinding extends ProfileEditBinding {
    public static final ViewDataBinding.e_2 topBarInclude;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        topBarInclude = new ViewDataBinding.e_2(6);
        String[] t_array = new String[]{"long_profile_details_top_bar", "profile_compilation_button"};
        topBarInclude.a(0, new int[]{1, 2}, new int[]{com.pelbezo.R.layout.long_profile_details_top_bar, com.pelbezo.R.layout.profile_compilation_button}, t_array);

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.pelbezo.R.id.edt_card, 3);
        viewIdToIndex.put(com.pelbezo.R.id.tv_subtitle, 4);
        viewIdToIndex.put(com.pelbezo.R.id.edt_fav_movie_desc, 5);
    }

    public FavMovieProfileBinding(DataBindingComponent binding, View view) {
        this(binding, view,
                ViewDataBinding.m(binding, view, 6, topBarInclude, viewIdToIndex));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private FavMovieProfileBinding(DataBindingComponent binding, View view, Object[] bindings) {
        super(binding, view, (ActionButtonBinding) bindings[2], (AppCompatEditText) bindings[5],
                (TextActionBinding) bindings[1]);

        if (this.actionButton != null) {
            this.actionButton.k_4 = this;
        }

        if (this.toolbar != null) {
            this.toolbar.k_4 = this;
        }

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so it can be fetched from
        // the view; k() comes last so every field is assigned before it runs.
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        this.k();
    }

    public final boolean onTopBarChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, the id under which d() registers validEdit, so bit 0x2 falls
     * inside the 0x2a mask and the enabled state is re-read.
     */
    public final boolean onCompilationButtonChanged(int idx) {
        if (idx == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        this.c(13);
        this.q();
    }

    @Override
    public final void d() {
        long curDirtyFlag;
        ObservableField observableField;
        synchronized(this) {
            curDirtyFlag = this.dirtyFlags;
            // Reading and zeroing under the lock means a flag set by another thread after this
            // snapshot stays for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        ProfileVM profileViewModel = this.viewModel;
        OnClickListener clickListener = this.mClickListener;
        Boolean validEdit = null;
        // Mask 0x2a covers the initial pass (0x20), a new view model (0x8) and a validEdit change
        // (0x2); e.g. after only a view model swap the flags are 0x8, so this branch and the 0x28
        // refresh run while the 0x30 listener and 0x20 header branches are skipped.
        if ((curDirtyFlag & 0x2aL) != 0L) {
            if(profileViewModel != null) {
                observableField = profileViewModel.validEdit;
            }
            else {
                observableField = null;
            }
            // Registration happens even with no view model, passing null, so validEdit stays null
            // and the action button is given null.
            this.C(1, observableField);
            if(observableField != null) {
                validEdit = (Boolean)observableField.get();
            }
        }
        if ((curDirtyFlag & 0x2aL) != 0L) {
            this.actionButton.setEnabled(validEdit);
        }
        if ((curDirtyFlag & 0x30L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            this.toolbar.setClickListener(clickListener);
            this.toolbar.setAlternateClickListener(clickListener);
        }
        // Only k() sets 0x20, so the header string is applied on the first pass and after each
        // k().
        if ((curDirtyFlag & 0x20L) != 0L) {
            this.toolbar.setText(this.e.getResources().getString(com.pelbezo.R.string.header_fav_movies));
        }
        if((curDirtyFlag & 0x28L) != 0L) {
            this.toolbar.refresh();
        }
        this.toolbar.e();
        this.actionButton.e();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also returns true when either include's own h() does, even with this binding's flags
        // clear.
        if(this.toolbar.h()) {
            return true;
        }
        if(this.actionButton.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Assigns rather than ORs, dropping earlier bits, and passes k() on to both includes
            // before q().
            this.dirtyFlags = 32L;
        }
        this.toolbar.k();
        this.actionButton.k();
        this.q();
    }

    @Override
    public final boolean n(int localFieldId, int otherField, Object object) {
        switch(localFieldId) {
            case 0: {
                boolean changed = false;
                if (otherField == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onCompilationButtonChanged(otherField);
            }
            case 2: {
                return this.onTopBarChanged(otherField);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to both includes as well as to this binding.
        super.u(lifecycleOwner);
        this.toolbar.u(lifecycleOwner);
        this.actionButton.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object boundValue) {
        boolean ret = true;
        // Variable 83 carries the view model and sets bit 0x8; 13 delegates to setClickListener;
        // any other id returns false.
        if(83 == variableId) {
            this.viewModel = (ProfileVM)boundValue;
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            this.c(83);
            this.q();
        }
        else if(13 != variableId) {
            ret = false;
        }
        else {
            this.setClickListener(((OnClickListener)boundValue));
        }
        return ret;
    }
}
