/*
 * Binds a profile interests screen: two buttons and an image share one click listener, and a
 * recycler is filled from an item list using a selected ItemBinder. Setters record bits in
 * dirtyFlags and request a rebind: 2 for the selected item, 8 for the listener, 16 for the items,
 * 32 for a full invalidation. executeBindings takes and clears the bits, rewires the click targets
 * when bit 8 or 32 is set, and sets up the recycler again when bit 2, 16 or 32 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;

import java.util.ArrayList;

public final class ProfileInterestsBindingImpl extends RecyclerBinding2 {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView image;

    public static final SparseIntArray viewIds;
    public DelegatingClickListener clickListener5;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 5 and 6 are listed here; slots 1 to 4 go to the base, and slot 0 is the root.
        sparseIntArray.put(com.pelbezo.R.id.top_app_bar, 5);
        sparseIntArray.put(com.pelbezo.R.id.tv_adv, 6);
    }

    public ProfileInterestsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    // Views are mapped first so they can be handed to the base binding.
    private ProfileInterestsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[2], (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]);
        // Read after super returns, so it holds whatever the base stored in checkBox.
        this.image = checkBox;
        dirtyFlags = -1L;
        MaterialToolbar materialToolbar = (MaterialToolbar) bindings[5];
        MaterialTextView materialTextView = (MaterialTextView) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.image.setTag(null);
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSelectedItem(ItemBinder itemBinder) {
        this.selectedItem = itemBinder;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property ids 34 and 39 match the variable ids that setVariable routes to these setters.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        DelegatingClickListener boundListener;
        // Taking and clearing in one locked step means a change during the pass sets a fresh bit
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBinder itemBinder = this.selectedItem;
        View.OnClickListener onClickListener = this.clickListener;
        ArrayList arrayList = this.items;
        // 50 is bits 2, 16 and 32; 40 is bits 8 and 32. For example, setItems alone gives flags
        // 16, so 16 & 50 rebuilds the recycler while 16 & 40 is 0 and the listeners stay as they
        // were.
        long itemsDirty = flags & 50;
        long listenerDirty = flags & 40;
        if (listenerDirty == 0 || onClickListener == null) {
            boundListener = null;
        } else {
            // One wrapper is created and reused; a null listener leaves boundListener null and
            // clears all three click handlers.
            boundListener = this.clickListener5;
            if (boundListener == null) {
                boundListener = new DelegatingClickListener();
                this.clickListener5 = boundListener;
            }
            boundListener.listener = onClickListener;
        }
        if (listenerDirty != 0) {
            this.primaryButton.setOnClickListener(boundListener);
            this.secondaryButton.setOnClickListener(boundListener);
            this.image.setOnClickListener(boundListener);
        }
        if (itemsDirty != 0) {
            // Both the current list and the selected binder are passed in, so changing either
            // reruns the setup with the other's latest value.
            RecyclerUtils.setupRecycler(this.recyclerView, com.pelbezo.R.layout.raw_long_profile_card_list, arrayList, itemBinder, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in both masks, so a full rebind rewires the listeners and the recycler.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 45 and 83 must hold a ProfileInterstesModel.ProfileDataResModel and a ProfileVM, or
        // the cast throws, and they set no dirty bit. Ids 34, 13 and 39 set bits 2, 8 and 16;
        // other ids return false.
        if (45 == variableId) {
            ProfileInterstesModel.ProfileDataResModel profileDataResModel = (ProfileInterstesModel.ProfileDataResModel) variable;
        } else if (34 == variableId) {
            setSelectedItem((ItemBinder) variable);
        } else if (83 == variableId) {
            ProfileVM profileVM = (ProfileVM) variable;
        } else if (13 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            if (39 != variableId) {
                return false;
            }
            setItems((ArrayList) variable);
        }
        return true;
    }


    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
