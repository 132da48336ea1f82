/*
 * Binds a profile avatar image to the user data set as variable 33. w stores the user, sets bit 1,
 * announces the change with c and requests a rebind with q, while k sets bit 2 for a full rebind.
 * d takes and clears the flags under the lock. When either bit is set, it loads the user's profile
 * photo into the avatar through ImageLoaderUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import app.util2.ImageLoaderUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.ProfileModel;
import androidx.databinding.DataBindingComponent;

public final class ProfilePhotoBinding extends ProfileImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1: user data changed, 2: full rebind
    public long dirtyFlags = -1L;

    public ProfilePhotoBinding(DataBindingComponent bindingComponent, View view) {

        // Three slots: 0 is the root LinearLayout, 1 the avatar image, and viewIdMap puts the
        // fl_ring view at slot 2, which is not passed to the base.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));

    }


    private ProfilePhotoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[1]);
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileModel.UserDataItem userDataItem = this.userData;
        String str = null;
        // Mask 3 means new user data or a full rebind. With no user the path stays null, and
        // loadImage is still called with null.
        if ((j & 3) != 0 && userDataItem != null) {
            str = userDataItem.getProfilePhoto();
        }
        if ((j & 3) != 0) {
            // Example: after w(33, user) the flags are 1, or 3 if the first rebind has not yet
            // run, so the result of & 3 is nonzero and the photo path is loaded.
            ImageLoaderUtils.loadImage(this.avatarImage, str, null, null, false, false, false);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int i, Object obj) {
        // Only variable 33 is handled; every other id returns false and changes nothing.
        if (33 != i) {
            return false;
        }
        this.userData = (ProfileModel.UserDataItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        c(33);
        q();
        return true;
    }

    static {
        viewIdMap.put(R.id.fl_ring, 2);
    }
}
