/*
 * Handles a tap on a coupon row's title. It passes the coupon to the adapter's onCouponApply
 * callback, marks that same Coupon object inactive, and asks the adapter to rebind the row.
 */
package app.coupon;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.core.model.Coupon;

/**
 * Click listener for a recycler row
 */
public final class CouponClickListener implements View.OnClickListener {

    @NonNull
    public final CouponAdapter adapter;

    @NonNull
    public final Coupon coupon;

    @NonNull
    public final CouponAdapter.CouponViewHolder holder;

    public CouponClickListener(
            @NonNull CouponAdapter adapter,
            @NonNull Coupon coupon,
            @NonNull CouponAdapter.CouponViewHolder holder
    ) {

        this.adapter = adapter;
        this.coupon = coupon;
        this.holder = holder;
    }

    @Override
    public final void onClick(@NonNull View view) {

        Intrinsics.checkNotNullParameter(
                adapter, "this$0"
        );

        Intrinsics.checkNotNullParameter(
                coupon, "$coupon"
        );

        RecyclerView.ViewHolder rowHolder = holder;
        Intrinsics.checkNotNullParameter(
                rowHolder, "this$1"
        );

        // The callback runs before setActive(false), so it still sees the coupon's state as it was
        // when tapped.
        adapter
                .onCouponApply
                .invoke(
                        coupon
                );

        coupon.setActive(false);
        // The position is read at click time because the row may have moved since it was bound.
        // NO_POSITION means the holder no longer maps to an item, so no refresh is requested.
        int position = rowHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

}
