/*
 * Binds a profile-interests list screen made of an included top-bar header and a recycler. Each
 * setter stores its value and raises one bit. d clears the flags and then reapplies only the
 * affected parts: the header's two listener slots, a header refresh after a view-model change, or
 * a rebuild of the list through RecyclerUtils. The header is also asked in h, reset in k and
 * handed the lifecycle owner in u, so it stays in step with this binding.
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

public final class ProfileInterestsListBinding2 extends ProfileInterestsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayouts = {"long_profile_details_top_bar"};
        // The top-bar layout goes with slot 2, which the constructor reads back as the
        // TextActionBinding header; the empty-state text is mapped to slot 3.
        sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{R.layout.long_profile_details_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_np_data_found, 3);
    }

    /**
     * Bit layout: 0x1 header field, 0x4 handler, 0x8 view model, 0x10 listener, 0x20 items, 0x40
     * full rebind. It starts at -1 until the constructor's call to k leaves only 0x40.
     */
    public long dirtyFlags = -1L;

    public ProfileInterestsListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileInterestsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextActionBinding) bindings[2], (RecyclerView) bindings[1],
                (TextView) bindings[3]);
        ViewDataBinding header = this.header;
        if (header != null) {
            // Points the header's k_4 at this binding, unless the header slot is null.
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
        // The header is the only observed object; its field id 0 marks 0x1, and any other id
        // reports no change.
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
            // The cast value is dropped after the cast; only 0x8 is raised, so the next d
            // refreshes the header.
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
            // Mask 0x50 is listener or full rebind; a null listener clears both header slots.
            this.header.setClickListener(clickListener);
            this.header.setAlternateClickListener(clickListener);
        }
        // view model or full rebind
        if ((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48 is view model or full rebind.
            this.header.refresh();
        }
        // handler, items or full rebind
        if ((dirtyFlags & 0x64L) != 0) {
            // Mask 0x64 is handler, items or full rebind. For example, setHandler raises 0x4: 0x4
            // & 0x64 is non-zero, but 0x4 & 0x50 and 0x4 & 0x48 are zero, so the header is left
            // alone.
            RecyclerUtils.setupRecycler(this.list, R.layout.raw_long_profile_card_list,
                    items, handler, null, false);
        }
        header.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone makes this binding report true.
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
        // Only assigned: no bit is raised and d never reads it.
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
