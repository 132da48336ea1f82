/*
 * Supplies a home feed card's views to the parent class without binding any data. The private
 * constructor casts ten entries of the bound-object array to image, card and text views for the
 * parent. It then clears the root ConstraintLayout's tag, tags the root with the binding and calls
 * k(). mDirtyFlags only records that a pass is pending: k() sets it to 1, d() clears it without
 * touching any view, and h() reports whether it is non-zero. n() and w() never change state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.DataBindingComponent;

public final class HomeFeedItemBinding extends CardImageBinding {
    /**
     * Maps 24 view ids to slots 1 through 24; slot 0 is the root ConstraintLayout, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.top_app_bar, 1);
        sparseIntArray.put(com.pelbezo.R.id.iv_profile_pic, 2);
        sparseIntArray.put(com.pelbezo.R.id.iv_option_menu, 3);
        sparseIntArray.put(com.pelbezo.R.id.itemRoot, 4);
        sparseIntArray.put(com.pelbezo.R.id.iv_row_new_like, 5);
        sparseIntArray.put(com.pelbezo.R.id.iv_row_new_dislike, 6);
        sparseIntArray.put(com.pelbezo.R.id.feedMediaViewPager, 7);
        sparseIntArray.put(com.pelbezo.R.id.image_preview_state_view, 8);
        sparseIntArray.put(com.pelbezo.R.id.image_position_text, 9);
        sparseIntArray.put(com.pelbezo.R.id.iv_disliked_user, 10);
        sparseIntArray.put(com.pelbezo.R.id.iv_dislike_image, 11);
        sparseIntArray.put(com.pelbezo.R.id.iv_liked_user, 12);
        sparseIntArray.put(com.pelbezo.R.id.like_image, 13);
        sparseIntArray.put(com.pelbezo.R.id.tv_user_name, 14);
        sparseIntArray.put(com.pelbezo.R.id.ivVerified, 15);
        sparseIntArray.put(com.pelbezo.R.id.iv_verify, 16);
        sparseIntArray.put(com.pelbezo.R.id.iv_location, 17);
        sparseIntArray.put(com.pelbezo.R.id.tv_location, 18);
        sparseIntArray.put(com.pelbezo.R.id.rv_home_feed_interests, 19);
        sparseIntArray.put(com.pelbezo.R.id.dummy_one, 20);
        sparseIntArray.put(com.pelbezo.R.id.dummy_two, 21);
        sparseIntArray.put(com.pelbezo.R.id.dummy_three, 22);
        sparseIntArray.put(com.pelbezo.R.id.dummy_four, 23);
        sparseIntArray.put(com.pelbezo.R.id.dummy_five, 24);
    }

    public HomeFeedItemBinding(DataBindingComponent component, View root) {
       // The count 25 covers slots 0 to 24.
       this(component, root, ViewDataBinding.m(component, root, 25, null, sViewsWithIds));
    }

    private HomeFeedItemBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // The argument order is fixed by the parent constructor; the slots are taken in the order
        // 7, 4, 11, 10, 12, 3, 2, 16, 13, 14.
        super(
              component,
              root,
              (ShapeableImageView)bindings[7],
              (CardView)bindings[4],
              ((ImageView)bindings[11]),
              ((CardView)bindings[10]),
              ((CardView)bindings[12]),
              ((AppCompatImageView)bindings[3]),
              ((ShapeableImageView)bindings[2]),
              ((AppCompatImageView)bindings[16]),
              ((ImageView)bindings[13]),
              (AppCompatTextView)bindings[14]);
        // Every bit starts set; k() below narrows this to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        // No views are tied to variables, so a pass only clears the flags, after which h() returns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Replaces any earlier value, leaving a single pending bit.
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean w(int n, Object object) {
        // Reports every variable id as handled and ignores the object, so nothing set on this
        // binding is stored.
        return true;
    }
}
