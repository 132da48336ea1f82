/*
 * Binds an interest item's title and a click listener to one custom selection view. setVariable
 * and setClickListener store the value in inherited fields, set a dirty bit and request a rebind;
 * executeBindings takes and clears the bits, reads the title and wraps the listener only when
 * their bits are set, then writes both to the view. No observable is registered, so onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbezo.R;
import com.pelbezo.core.model.InterestsModel;
import com.pelbezo.presentation.dashboard.interop.customview.CustomSelection;

public final class InterestSelectionBinding extends InterestsItemBinding {

    // Listener Stubs
    public DelegatingClickListener mClickHandler;
    /**
     * Starts with all bits set; bit 0 is the item, bit 1 the listener, bit 2 (value 4) a full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    // Views
    public final CustomSelection selectionView;

    public InterestSelectionBinding(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private InterestSelectionBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the only bound child; clearing its tag removes the marker mapBindings used to
        // find it.
        selectionView = (CustomSelection) bindings[1];
        selectionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, which both masks in executeBindings include, so the first pass writes the
        // title and the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            // Stored straight into the field rather than through a setter; bit 0x1 refreshes only
            // the title.
            this.interestItem = (InterestsModel.InterestsDataItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else return false;
        return true;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Cache field values
        final InterestsModel.InterestsDataItem interestItem = this.interestItem;
        final View.OnClickListener clickListener = this.clickListener;
        String interestItemTitle = null;
        DelegatingClickListener clickHandler = null;

        // Mask 0x5 is the item or a full rebind. Example: after setClickListener only 0x2 is set,
        // 0x2 & 0x5 is 0, and the title is left as it was.
        if ((dirtyFlags & 0x5L) != 0 && interestItem != null) {
            interestItemTitle = interestItem.getTitle();
        }

        // A null listener leaves clickHandler null, so the view's listener is cleared; otherwise
        // the cached wrapper is reused and only its delegate changes.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new DelegatingClickListener();
                mClickHandler = clickHandler;
            }
            clickHandler.delegate = clickListener;
        }

        // Set values after batching
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sends a null title to the view's text value.
            selectionView.getTextValue().setValue(interestItemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            selectionView.setOnClickListener(clickHandler);
        }
    }

    // Listener implementation
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View arg0) {
            delegate.onClick(arg0);
        }
    }

// flag mapping
//flag 0: interestItem
//flag 1: clickListener
// end flag mapping
}
