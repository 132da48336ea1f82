/*
 * Binds one interest row: a card, a header text and a nested recycler of chips built from the
 * item's sub-list. setVariable sends the item (id 45), the item binder (id 34) and a click
 * listener (id 13) into fields. Each one sets a dirty bit and requests a rebind. executeBindings
 * takes a snapshot of the flags and reads title and sub-list only for the bits that are set. It
 * then sets the header text and the recycler's visibility, sets up the recycler, and attaches the
 * listener to the card through a reusable stub. Bits: 0x1 item, 0x2 binder, 0x4 listener, 0x8 all.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.ProfileInterstesModel;

import java.util.List;

public final class InterestRowBinding extends ProfileInterestsBinding3  {
    // The base's views under the names this binding reads.
    private final com.google.android.material.card.MaterialCardView interestLytCardView;
    /**
     * Together with the fields above and below, these are set once from the base's fields right
     * after super returns, so that executeBindings can read them under these names.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView10;
    private final com.google.android.material.textview.MaterialTextView txtInterestHeader;

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelbezo.R.id.profile_data_root_card_view, 3);
        sViewsWithIds.put(com.pelbezo.R.id.lyt_exp, 4);
    }

    /**
     * A single stub that is created the first time a non-null listener is bound and reused on
     * later rebinds, so the card's listener object stays the same while its target changes.
     */
    public InterestClickListener mClickListenerOnClickAndroidViewViewOnClickClickListener;

    public long mDirtyFlags = -1L;

    public InterestRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card (root), 1 the header text, 2 the recycler, 3 and 4 the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InterestRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[0],
                (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1]);
        // Reads the base's fields, which exist only once the super constructor has assigned them.
        // These assignments therefore cannot move above the super call.
        this.interestLytCardView = cardView;
        this.recyclerView10 = recyclerView;
        this.txtInterestHeader = titleText;
        this.interestLytCardView.setTag(null);
        this.recyclerView10.setTag(null);
        this.txtInterestHeader.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is tested by the 0xc masks in executeBindings, so only the card's click
            // listener is rebound.
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers that variable 13 changed, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final void setInterestHandler(@Nullable ItemBinder InterestHandler) {
        this.itemBinder = InterestHandler;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xb, so a new binder sets up the recycler again with the
            // current sub-list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L is bit 0x8, which is contained in every mask tested below (0xb, 0x9 and 0xc), so
            // every view is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            // The item is written straight into the field with bit 0x1, without a dedicated
            // setter.
            this.mItem = (ProfileInterstesModel.DataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        else if (34 == variableId) {
            setInterestHandler((ItemBinder) variable);
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemTitle = null;
        List<ProfileInterstesModel.DataItem> mItemSubList = null;
        boolean mItemSubListNotNull = false;
        // Fields are copied into locals once, so that the whole pass works from one consistent set
        // of values.
        ProfileInterstesModel.DataItem item = mItem;
        ItemBinder interestHandler = itemBinder;
        android.view.View.OnClickListener clickListener = mClickListener;
        int mItemSubListViewVISIBLEViewGONE = 0;
        InterestClickListener androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener = null;

        // 0xb = item, binder or all. The sub-list is needed both for visibility and for setting up
        // the recycler.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 = item or all: the title is read only when the item itself may have changed.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.title
                        mItemTitle = item.getTitle();
                    }
            }
            if (item != null) {
                // read item.subList
                mItemSubList = item.getSubList();
            }
            // Example: an item whose sub-list is null produces GONE, so the recycler is hidden. A
            // non-null sub-list, even an empty one, produces VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                mItemSubListNotNull = mItemSubList != null;
                if(mItemSubListNotNull) {
                        // Bits 0x20 and 0x10 are set only on the local copy and are not tested
                        // again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read item.subList != null ? View.VISIBLE : View.GONE
                    mItemSubListViewVISIBLEViewGONE = ((mItemSubListNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the listener is null the stub local stays null, and the card below gets a null
            // listener, which removes its click handling.
            if (clickListener != null) {
                // read clickListener::onClick
                androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener = (mClickListenerOnClickAndroidViewViewOnClickClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickClickListener = new InterestRowBinding.InterestClickListener()) : mClickListenerOnClickAndroidViewViewOnClickClickListener;
                androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener.value = clickListener;
            }
        }
        // Same 0xc mask as above: the stub or null is attached here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.interestLytCardView.setOnClickListener( androidViewViewOnClickClickListenerAndroidViewViewOnClickClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title and the visibility are applied together because both depend on mask 0x9.
            this.recyclerView10.setVisibility(mItemSubListViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.txtInterestHeader, mItemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when the item or the binder changed. It hands the chip row layout, the current
            // sub-list (possibly null) and the binder to setupRecycler, together with a null
            // argument and false.
            RecyclerUtils.setupRecycler(this.recyclerView10, com.pelbezo.R.layout.row_interest_chip, mItemSubList, interestHandler, null, false);
        }
    }
    // Listener Stub Implementations
    public static final class InterestClickListener implements android.view.View.OnClickListener{
        /**
         * Delegate for onClick. The stub is handed to the card only after this has been set from a
         * non-null listener, so onClick forwards to that listener.
         */
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
