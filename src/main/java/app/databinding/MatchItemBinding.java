/*
 * Binds a match item and a click handler onto a single image view. d() loads the matched user's
 * profile photo into the view and routes clicks through a reused ClickDelegate. Setters and w()
 * mark bits in dirtyFlags and call q(). d() swaps the bits out under the lock and acts only on the
 * masks whose bits are set. The constructor's k() call sets the full-rebind bit, so the first pass
 * does both jobs.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ImageLoaderUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.MatchDataItem;
import com.pelbezo.core.model.MatchedUser;
import androidx.databinding.DataBindingComponent;

public final class MatchItemBinding extends MatchItemBinding3 {
    public ClickDelegate clickDelegate;
    // Bit 1: match item, bit 2: click handler, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public MatchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, null, null));
    }

    private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the bindings array is the image view and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        c(13);
        q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MatchDataItem matchItem = this.matchItem;
        View.OnClickListener clickHandler = this.clickHandler;
        ClickDelegate delegate = null;
        long itemDirty = dirtyFlags & 5L;
        String profilePhoto;
        // The match item, the matched user and the photo may each be null. Any missing link leaves
        // profilePhoto null, and that null is still passed to loadImage.
        if (itemDirty != 0L) {
            MatchedUser matchedUser;
            if (matchItem != null) {
                matchedUser = matchItem.getMatchedUser();
            } else {
                matchedUser = null;
            }
            if (matchedUser != null) {
                profilePhoto = matchedUser.getProfilePhoto();
            } else {
                profilePhoto = null;
            }
        } else {
            profilePhoto = null;
        }
        long handlerDirty = dirtyFlags & 6L;
        // A non-null handler is wrapped in the cached delegate, created on first use, so the image
        // view gets the same listener object on later passes. A null handler leaves delegate null,
        // and the listener is cleared below.
        if (handlerDirty != 0L && clickHandler != null) {
            delegate = clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                clickDelegate = delegate;
            }
            delegate.listener = clickHandler;
        }
        // Example: setClickHandler(null) leaves the flags at 2, so 2 & 6 clears the listener while
        // 2 & 5 is 0 and no image is reloaded.
        if (handlerDirty != 0L) {
            imageView.setOnClickListener(delegate);
        }
        if (itemDirty != 0L) {
            ImageLoaderUtils.loadImage(imageView, profilePhoto, null, null, false, false, false);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        // Variable id 43 stores the match item and 13 goes to setClickHandler; other ids return
        // false.
        if (43 == variableId) {
            matchItem = (MatchDataItem) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            c(43);
            q();
        } else {
            if (13 != variableId) {
                return false;
            }
            setClickHandler((View.OnClickListener) value);
        }
        return true;
    }

    /**
     * Forwards clicks to listener without a null check; d() installs it only after pointing
     * listener at a non-null handler.
     */
    public static final class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public final void onClick(View view) {
            listener.onClick(view);
        }
    }
}
