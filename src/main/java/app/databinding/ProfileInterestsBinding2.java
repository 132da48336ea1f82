/*
 * Binds a profile-interests screen made of an included top-bar header and a recycler list. Setters
 * and w store values and raise bits in dirtyFlags. d takes a snapshot of the flags, clears them,
 * passes the click listener to both of the header's listener slots, refreshes the header after a
 * view-model change, and rebuilds the list through RecyclerUtils when the items or handler change.
 * h, k and u are forwarded to the header as well, so pending work, full rebinds and the lifecycle
 * owner cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;
import com.pelbezo.R;
import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import java.util.ArrayList;

public final class ProfileInterestsBinding2 extends ProfileInterestsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayouts = {"long_profile_details_top_bar"};
        // The top-bar layout is paired with slot 2, which the constructor casts to
        // TextActionBinding and uses as the header; slot 3 holds the empty-state text.
        sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{R.layout.long_profile_details_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_np_data_found, 3);
    }

    /**
     * Bits: 0x1 header changed, 0x4 handler, 0x8 view model, 0x10 click listener, 0x20 items, 0x40
     * full rebind. The constructor's call to k replaces the initial -1 with 0x40.
     */
    public long dirtyFlags = -1L;

    public ProfileInterestsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileInterestsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextActionBinding) bindings[2], (RecyclerView) bindings[1],
                (TextView) bindings[3]);
        ViewDataBinding header = this.header;
        if (header != null) {
            header.k_4 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, @Nullable Object object) {
        boolean changed = false;
        // Only local id 0, the header, is observed; its field id 0 raises 0x1, and other fields
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        TextActionBinding changedHeader = (TextActionBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean w(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setData((ProfileInterstesModel.ProfileDataResModel) variable);
        } else if (34 == variableId) {
            setHandler((ItemBinder) variable);
        } else if (83 == variableId) {
            // The view model itself is not stored; only bit 0x8 is raised, which makes the next d
            // refresh the header.
            ProfileVM vm = (ProfileVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            c(83);
            q();
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (39 == variableId) {
            setItems((ArrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(@Nullable ItemBinder Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        c(34);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBinder handler = this.handler;
        View.OnClickListener clickListener = this.clickListener;
        ArrayList items = this.items;

        // click listener or full rebind
        if ((dirtyFlags & 0x50L) != 0) {
            // Both header slots receive the same listener, and it may be null.
            this.header.setClickListener(clickListener);
            this.header.setAlternateClickListener(clickListener);
        }
        // view model or full rebind
        if ((dirtyFlags & 0x48L) != 0) {
            this.header.refresh();
        }
        // handler, items or full rebind
        if ((dirtyFlags & 0x64L) != 0) {
            // For example, setItems leaves 0x20: 0x20 & 0x64 is non-zero while 0x20 & 0x50 and
            // 0x20 & 0x48 are zero, so only the list is rebuilt.
            RecyclerUtils.setupRecycler(this.list, R.layout.raw_long_profile_card_list,
                    items, handler, null, false);
        }
        // The header's e runs on every pass, whatever bits were set here.
        header.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The header is reset with its own k before q is called.
        header.k();
        q();
    }

    @Override
    public final void u(@NonNull LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        header.u(lifecycleOwner);
    }

    @Override
    public final void setItems(@Nullable ArrayList Items) {
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        c(39);
        q();
    }

    @Override
    public final void setData(@Nullable ProfileInterstesModel.ProfileDataResModel Data) {
        // Stored only: no bit is raised and d never reads data, so setting it changes no view.
        this.data = Data;
    }

    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        c(13);
        q();
    }
}
