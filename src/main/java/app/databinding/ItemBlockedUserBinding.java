/*
 * Binds a blocked-user row: a BlockUnblockDataItem's blocked user supplies the avatar URL, a
 * "name, age" line and a location name, and a click listener is routed to the card. Setters record
 * dirty bits and request a rebind. executeBindings snapshots and clears those bits, reads the
 * nested data only when the item bit or invalidate bit is set, and pushes the results to the image
 * loader and the text views. A null anywhere in the item chain leaves the values that depend on it
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util2.ImageLoaderUtils;
import text.StringConcat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.BlockUnblockDataItem;
import com.pelbezo.core.model.BlockedTo;
import com.pelbezo.core.model.LocationModel;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public final class ItemBlockedUserBinding extends BlockUnblockItemBinding {

    /**
     * Puts the include2 view in slot 5 of the six-slot bindings array; the constructor passes that
     * slot to the base as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pelbezo.R.id.include2, 5);
    }
    /**
     * Created on first need and reused, so the card keeps one handler whose listener is swapped.
     */
    public BlockItemClickHandler mClickHandler;
    // bit 0: item, bit 1: click listener, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    public final MaterialTextView locationView;

    public ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes card, avatar, included view and name in that order, so slots 2, 1, 5 and
        // 3 are passed out of numeric order.
        super(bindingComponent, root
            , (MaterialCardView) bindings[2]
            , (CircularImageView) bindings[1]
            , (View) bindings[5]
            , (MaterialTextView) bindings[3]
            );
        this.card.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.locationView = (MaterialTextView) bindings[4];
        this.locationView.setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 4 so both masks in executeBindings, 0x5 and 0x6, fire on the next pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (3 == variableId) {
            this.item = (BlockUnblockDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then reset under the lock, so a change arriving during binding sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockUnblockDataItem item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        BlockItemClickHandler clickHandler = null;
        String blockedToItemFullNameItemAge = null;
        String blockedToItemProfilePhoto = null;
        String blockedToItemLocationName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            BlockedTo blockedToItem = null;
            LocationModel.LocationDataItem blockedToItemLocation = null;
            Integer blockedToItemAge = null;
            String blockedToItemFullName = null;

            // read item.blockedTo
            if (item != null) {
                blockedToItem = item.getBlockedTo();
            }
            // Each getter is skipped when its owner is null, leaving photo, location, age and name
            // null.
            if (blockedToItem != null) {
                blockedToItemProfilePhoto = blockedToItem.getProfilePhoto();
                blockedToItemLocation = blockedToItem.getLocation();
                blockedToItemAge = blockedToItem.getAge();
                blockedToItemFullName = blockedToItem.getFullName();
            }

            // "<full name>, <age>"
            String blockedToItemFullNameJoined = StringUtils.join(blockedToItemFullName, ", ");
            if (blockedToItemLocation != null) {
                blockedToItemLocationName = blockedToItemLocation.getName();
            }
            // The age becomes text only when it is present, so a missing age reaches the join as
            // null rather than as the string "null".
            blockedToItemFullNameItemAge = StringUtils.join(blockedToItemFullNameJoined,
                    blockedToItemAge != null ? blockedToItemAge.toString() : null);
        }
        // Runs on a listener change or full invalidation; a null listener leaves the handler null,
        // and passing null then clears the card's click listener.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new BlockItemClickHandler();
                mClickHandler = clickHandler;
            }
            clickHandler.value = clickListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null photo URL is passed on to the loader unchanged.
            ImageLoaderUtils.loadImage(this.avatarView, blockedToItemProfilePhoto, null, null, false, false, false);
            TextBindingAdapter.setText(this.nameText, blockedToItemFullNameItemAge);
            TextBindingAdapter.setText(this.locationView, blockedToItemLocationName);
        }
    }

    // Forwards clicks to the currently bound listener.
    public static final class BlockItemClickHandler implements View.OnClickListener {
        /**
         * Swapped on each bind that has a listener; onClick calls it without a null check.
         */
        public View.OnClickListener value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
