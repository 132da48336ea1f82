/*
 * Binds a profile image row: the card and the remove icon come from the id map, and the second
 * image comes from slot 1. The only view update loads a placeholder drawable into that second
 * image when bit 8 is set, and only k() sets that bit. k() runs at the end of construction, so the
 * first d() pass shows the placeholder. Neither w() nor n() sets a dirty bit, so later d() passes
 * do nothing until k() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.GetViewProfileModel;
import com.pelbezo.core.model.ImgHolder;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.util2.ImageLoaderUtils;

public final class ProfileImageRowBinding extends CardImagesBinding {
    /**
     * Pairs each layout id with its bindings slot: card_text_main with 2 (the CardView) and
     * iv_remove_row_img with 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card_text_main, 2);
        sViewsWithIds.put(R.id.iv_remove_row_img, 3);
    }

    public ProfileImageRowBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.m(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ProfileImageRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (CardView) bindings[2], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1]);
        secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 8L) != 0L) {
            ShapeableImageView secondImage = this.secondImage;
            ImageLoaderUtils.loadImage(secondImage, null, null, DrawableLoader.getDrawable(secondImage.getContext(), R.drawable.ic_upload_img_placeholder), false, false, false);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object value) {
        if (83 == variableId) {
            ProfileVM vm = (ProfileVM) value;
        } else if (25 == variableId) {
            GetViewProfileModel model = (GetViewProfileModel) value;
        } else {
            if (26 != variableId) {
                return false;
            }
            ImgHolder holder = (ImgHolder) value;
        }
        return true;
    }
}
