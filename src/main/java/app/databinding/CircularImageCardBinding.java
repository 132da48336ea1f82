/*
 * Binds a card that shows an image filter's bitmap, and shows the card only while an observed
 * value equals this item's index. Setters and setVariable store values in inherited fields, set a
 * bit in mDirtyFlags and request a rebind; onFieldChange sets the bit when the registered
 * ObservableInt changes. executeBindings takes and clears the bits under the lock, computes only
 * the values whose bits are set, then writes the bitmap, the click listener and the card
 * visibility through one reused delegating listener.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.filter.save.ImageFilter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;

public final class CircularImageCardBinding extends ProfileAvatarBinding {
    // The base's views under the names this binding reads.
    private final com.pelbezo.presentation.helper.custom.view.CircularImageView statsCircle;

    /**
     * Card from slot 2 of the bindings array; its visibility follows the index comparison in
     * executeBindings.
     */
    public final MaterialCardView mboundView0;
    public final ConstraintLayout mboundView4;
    // view holder fields
    public DelegatingClickListener mClickHandler;
    /**
     * Starts with every bit set; bits 0 to 3 track the four variables and bit 4 (0x10) forces a
     * full rebind, as the flag mapping after the class lists.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // The frame layout has no binding expression, so mapBindings finds it by id through this
        // table and places it in slot 4.
        sViewIds.put(R.id.frameLayout, 4);
    }

    public CircularImageCardBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewIds));
    }

    private CircularImageCardBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                (CircularImageView) bindings[1],
                (MaterialTextView) bindings[3]);
        this.statsCircle = avatarImage;
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        this.mboundView0 = (MaterialCardView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[0];
        this.mboundView4.setTag(null);

        this.statsCircle.setTag(null);
        this.nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x10, which every mask in executeBindings includes, so the first pass writes
        // all views.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // field 0 is VmInput; index 0 means any of its properties changed
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt VmInput = (ObservableInt) object;
        // Returning true makes the base schedule a rebind; only the visibility mask 0x15 includes
        // bit 0x1, so only the comparison is recomputed.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            ObservableInt VmInput = (ObservableInt) variable;
            // Registers the ObservableInt as local field 0, so its later changes arrive in
            // onFieldChange with that id.
            updateRegistration(0, VmInput);
            this.stateHolder = VmInput;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        } else if (21 == variableId) {
            setModel((ImageFilter) variable);
        } else if (58 == variableId) {
            setModelIndex((Integer) variable);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass rewrap the listener and reattach it to the view from slot 0,
     * leaving bitmap and visibility alone.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Bit 0x2 refreshes only the bitmap and name text; visibility and click handling stay as they
     * are.
     */
    public final void setModel(ImageFilter model) {
        this.dataSource = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public final void setModelIndex(Integer ModelIndex) {
        this.placeholderRes = ModelIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change made while this pass runs sets
            // its bit again and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ObservableInt VmInput = this.stateHolder;
        Bitmap modelStatsBitmap = null;
        final ImageFilter model = this.dataSource;
        final Integer modelIndex = this.placeholderRes;
        final View.OnClickListener clickListener = this.clickHandler;
        int modelIndexInteger0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIndex = 0;

        // Mask 0x15 is the observed value, the index or a full rebind. Example: setModel alone
        // leaves only 0x2, so 0x2 & 0x15 is 0 and visibility is left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            // the card is shown only while the observed value equals modelIndex
            if ((VmInput != null ? VmInput.get() : 0) == ViewDataBinding.safeUnbox(modelIndex)) {
                modelIndexInteger0 = 1;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (modelIndexInteger0 != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The visibility value starts at 0, which is View.VISIBLE, so only a mismatch needs to
            // change it.
            if (modelIndexInteger0 == 0) {
                androidxDatabindingViewDataBindingSafeUnboxModelIndex = View.GONE;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (model != null) {
                // read model.bitmap
                modelStatsBitmap = model.bitmap;
            }
        }
        DelegatingClickListener androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6 = null;
        // With a null listener the wrapper stays null and the view's listener is cleared below;
        // otherwise the cached wrapper is reused and only its delegate changes.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                // read clickListener
                androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6 = mClickHandler;
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6 == null) {
                    androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6 = new DelegatingClickListener();
                    mClickHandler = androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6;
                }
                androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6.delegate = clickListener;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.statsCircle.setImageBitmap(modelStatsBitmap);
            // Runs under the same mask as the bitmap, so null is passed for the name text whenever
            // the model changes or a full rebind is pending.
            TextBindingAdapter.setText(this.nameText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull6);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIndex);
        }
    }
    // Listener Stub Implementations
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View arg0) {
            // Forwards to whichever listener the last binding pass assigned; the wrapper is
            // attached only after a delegate has been set.
            this.delegate.onClick(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): VmInput
//   flag 1 (0x2L): model
//   flag 2 (0x4L): modelIndex
//   flag 3 (0x8L): clickListener
//   flag 4 (0x10L): null
//   flag 5 (0x20L): VmInput value != modelIndex
//   flag 6 (0x40L): VmInput value == modelIndex
//  end flag mapping
