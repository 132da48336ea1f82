/*
 * Tells ListAdapter how to compare coupon lists. Rows match by id, and a matched row is rebound
 * only when the two coupons are not equal.
 */
package app.coupon;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.core.model.Coupon;

/**
 * A diffutil to listen to changes in a recycler list
 */

public final class CouponDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(
            @NonNull Object oldItem,
            @NonNull Object newItem
    ) {
        // Relies on Coupon's equals. A true result means the matched row is left as it is.
        return Intrinsics.areEqual( (Coupon) oldItem, (Coupon) newItem );
    }

    @Override
    public final boolean areItemsTheSame(
            @NonNull Object oldItem,
            @NonNull Object newItem
    ) {
        return ((Coupon) oldItem).getId() == ((Coupon) newItem).getId();
    }
}
