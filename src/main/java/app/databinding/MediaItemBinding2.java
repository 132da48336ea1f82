/*
 * Binds a media item's image URL and a click listener to one image view, and passes a long-click
 * listener straight to it. setVariable and setClickListener store values in inherited fields, set
 * a dirty bit and request a rebind; executeBindings takes and clears the bits, then attaches the
 * wrapped click listener and loads the image only for the bits that are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.ImageLoaderUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.MediaItem;

public final class MediaItemBinding2 extends MediaItemBinding {
    // The base's views under the names this binding reads.
    private final com.google.android.material.imageview.ShapeableImageView imageView;

    // view holder fields
    public DelegatingClickListener mClickHandler;
    /**
     * All bits set at first; bit 0 is the item, bit 1 the click listener, bit 2 (value 4) a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public MediaItemBinding2(DataBindingComponent bindingComponent,
            View root) {
        // Two slots: slot 0 is the root layout and slot 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private MediaItemBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1]);
        this.imageView = thumbnail;
        this.imageView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Bit 4 is in both masks, so the first pass loads the image and sets the click listener.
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    /**
     * The long-click id (42) is applied at once and has no dirty bit, so invalidateAll and
     * executeBindings never reapply it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // Stored straight into the inherited field; bit 0x1 reloads only the image.
            this.mediaItem = (MediaItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (42 == variableId) {
            // The list's long-click handler goes to the image as it is.
            this.imageView.setOnLongClickListener((View.OnLongClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x2 makes the next pass rewrap and reattach the listener without reloading the
        // image.
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass sets its bit again for
            // the next one.
            mDirtyFlags = 0;
        }
        final MediaItem modelItem = this.mediaItem;
        String modelItemUrl = null;
        final View.OnClickListener clickListener = this.clickHandler;
        DelegatingClickListener androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull = null;

        // Mask 0x5 is the item or a full rebind. Example: setVariable(45, item) sets 0x1, so the
        // URL is read and the image reloaded, while 0x1 & 0x6 is 0 and the click listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelItem != null) {
                // read modelItem.url
                modelItemUrl = modelItem.getUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves the wrapper null, so the image's click listener is cleared;
            // otherwise the cached wrapper is reused with a new delegate.
            if (clickListener != null) {
                // read clickListener
                androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull = mClickHandler;
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull == null) {
                    androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull = new DelegatingClickListener();
                    mClickHandler = androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull;
                }
                androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull.delegate = clickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickListenerAndroidViewViewOnClickListenerNullNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes a null URL to the loader.
            ImageLoaderUtils.loadImage(this.imageView, modelItemUrl, null, null, false, false, false);
        }
    }
    // Listener Stub Implementations
    public static final class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View arg0) {
            this.delegate.onClick(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): modelItem
//   flag 1 (0x2L): clickListener
//   flag 2 (0x4L): null
//  end flag mapping
