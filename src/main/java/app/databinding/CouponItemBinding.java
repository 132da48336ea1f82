/*
 * Binds one Coupon to a card item. The constructors cast entries of a bound-object array to the
 * views the parent holds, clear the tags of the views this binding writes, tag the root with the
 * binding, and call k(). setCoupon, reached directly or through w with id 16, stores the coupon
 * and raises bit 1 of mDirtyFlags. d() then takes the flags and rewrites the title colour, the
 * enabled state, the container background and both texts. Reads and writes of mDirtyFlags outside
 * the constructor lock on the binding itself.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;



import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.Coupon;
import androidx.databinding.DataBindingComponent;

public final class CouponItemBinding extends CouponBinding {
    /**
     * Pairs the iv_coupon and divider ids with slots 5 and 6; slot 6 is the entry handed to the
     * parent as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 1 is set by setCoupon and 2 by k(); d() rebinds when either is present
     * (mask 3).
     */
    public long mDirtyFlags;
    public final FrameLayout couponContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelbezo.R.id.iv_coupon, 5);
        sparseIntArray.put(com.pelbezo.R.id.divider, 6);
    }

    public CouponItemBinding(DataBindingComponent component, View root) {
        // The count 7 covers slots 0 to 6, the highest index the private constructor reads.
        this(component, root, ViewDataBinding.m(component, root, 7, null, sViewsWithIds));
    }

    private CouponItemBinding(
            DataBindingComponent component, View root, Object[] bindings) {

        super(
              component,
              root,
              ((MaterialTextView) bindings[4]),
              ((View) bindings[6]),
              ((MaterialTextView) bindings[2]),
              ((MaterialTextView) bindings[1]));
        // All bits start set, but k() at the end of the constructor replaces them with 2. That
        // still falls in mask 3, so the first d() writes every view even with no coupon.
        mDirtyFlags = -1L;
        this.titleView.setTag(null);

        ((MaterialCardView) bindings[0]).setTag(null);
        this.couponContainer = (FrameLayout) bindings[3];
        this.couponContainer.setTag(null);

        this.codeView.setTag(null);

        this.valueView.setTag(null);

        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setCoupon that arrives during binding leaves
        // bit 1 set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Coupon coupon = this.coupon;
        boolean active = false;
        String name = null;
        String code = null;
        int textColor = 0;
        int backgroundColor = 0;
        long couponDirty = dirtyFlags & 3L;
        if (couponDirty != 0L) {
            // With a null coupon, name and code stay null and active stays false, so the item
            // shows grey_3 text on disabled_color with titleView disabled. An active coupon gives
            // white text on colorPrimary.
            if (coupon != null) {
                name = coupon.getName();
                code = coupon.getCode();
                active = coupon.isActive();
            }
            if (couponDirty != 0L) {
                dirtyFlags |= active ? (8L | 32L) : (4L | 16L);
            }
            textColor = ViewDataBinding.getColorFromResource(this.titleView,
                    active ? com.pelbezo.R.color.white : com.pelbezo.R.color.grey_3);
            backgroundColor = ViewDataBinding.getColorFromResource(
                    this.couponContainer,
                    active ? com.pelbezo.R.color.colorPrimary : com.pelbezo.R.color.disabled_color);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setTextColor(textColor);
            this.titleView.setEnabled(active);
            this.couponContainer.setBackground(new ColorDrawable(backgroundColor));
            // The text adapters receive null when no coupon is bound.
            TextBindingAdapter.setText(this.codeView, code);
            TextBindingAdapter.setText(this.valueView, name);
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
            // Assigns rather than ORs, dropping a pending bit 1, but bit 2 alone still triggers
            // the full rebind.
            this.mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean w(int n, Object object) {
        // Only variable id 16 is accepted; the object must be a Coupon or the cast throws.
        if (16 != n) return false;
        this.setCoupon((Coupon) object);
        return true;
    }

    @Override
    public final void setCoupon(Coupon coupon) {
        // d() reads this field rather than an argument, so the coupon must be stored before the
        // bit requests a rebind.
        this.coupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        c(16);
        q();
    }
}
