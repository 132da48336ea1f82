/*
 * Binds one click listener to the thumbnail image of a layout that also holds two recycler lists.
 * The constructor maps the views into a seven-slot array, hands three of them to the base and
 * schedules a full rebind. setVariable records the listener and marks it dirty. executeBindings
 * then reads and clears the dirty bits under the object lock and applies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;

public final class DosDontsBinding extends ImageListBinding  {

    /**
     * Maps view ids to slots 2 to 6 of the mapBindings array; slots 0 and 1, the root and the
     * thumbnail, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_header, 2);
        sViewsWithIds.put(R.id.card_dos, 3);
        sViewsWithIds.put(R.id.rv_do_s, 4);
        sViewsWithIds.put(R.id.card_dont, 5);
        sViewsWithIds.put(R.id.rv_don_t, 6);
    }
    public ClickDelegate clickDelegate;
    /**
     * Bit 0x1 means the listener changed and 0x2 means a full rebind; -1 marks every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public DosDontsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DosDontsBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (AppCompatImageView) mapBindings[1],
                (RecyclerView) mapBindings[4],
                (RecyclerView) mapBindings[6]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet;
        // Only variable id 13, the click listener, is handled; any other id returns false.
        if (13 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
            variableSet = true;
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerValue = clickListener;
        // Both bits lead to the same work: right after construction dirty is 2, 2 & 0x3 = 2, and
        // the thumbnail's listener is applied even while it is still null.
        long clickFlags = dirtyFlags & 0x3L;
        ClickDelegate delegate;

        // One delegate is created lazily and reused with only its target swapped; a null listener
        // yields a null delegate, which removes the thumbnail's click handling.
        if (clickFlags != 0 && clickListenerValue != null) {
                delegate = this.clickDelegate;
                if (delegate == null) {
                    delegate = new ClickDelegate();
                    this.clickDelegate = delegate;
                }
                delegate.value = clickListenerValue;
        } else {
                delegate = null;
        }

        if (clickFlags != 0) {

                this.thumbnail.setOnClickListener(delegate);
        }

    }

    public static final class ClickDelegate implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) { this.value.onClick(arg0);
        }
    }
}
