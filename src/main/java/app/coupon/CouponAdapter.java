/*
 * Shows coupons in a RecyclerView. onCreateViewHolder inflates a data-bound row and wraps it in a
 * CouponViewHolder. onBindViewHolder puts the coupon at that position into the binding and
 * attaches a CouponClickListener to the row's title view. ListAdapter holds the current list and
 * uses CouponDiffCallback to update rows. Every listener shares the single onCouponApply callback.
 */
package app.coupon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.R;
import com.pelbezo.core.model.Coupon;

import org.jetbrains.annotations.NotNull;

/**
 * Using recyclerview library to show list of available coupons
 */
public final class CouponAdapter extends ListAdapter {

    /**
     * Each row's click listener calls this with the tapped coupon. It is set once, in the
     * constructor.
     */
    @NonNull
    public final Function1<Coupon, Unit> onCouponApply;

    /**
     * Takes any (Coupon) -> Unit; CouponFragment passes its CouponCallback.
     */
    public CouponAdapter(
            @NotNull Function1<Coupon, Unit> onCouponApply
    ) {

        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted.
        super(
                new CouponDiffCallback()
        );

        // Throws at once if the callback is null, so a later click never finds it null.
        Intrinsics//NotNullParameter
                    .checkNotNullParameter(
                onCouponApply,
                "onCouponApply"
        );

        this.onCouponApply = onCouponApply;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        CouponViewHolder holder = (CouponViewHolder) viewHolder;

        Intrinsics // NotNullParameter
                .checkNotNullParameter(
                        holder,
                        "holder"
        );

        Coupon coupon = (Coupon) getItem(position);

        // If the item is null, nothing is rebound, so a recycled holder keeps its previous coupon
        // and listener.
        if(coupon != null){

            CouponBinding b = holder.binding;
            //Set the binding
            b.setCoupon(coupon);
            b.executePendingBindings(); // applies the pending bindings now

            // Each bind creates a new listener that captures this coupon and holder. Setting it
            // replaces the listener left by any earlier bind of the recycled row.
            CouponClickListener listener = new CouponClickListener(this, coupon, holder);
            b.titleView.setOnClickListener(listener);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Intrinsics//NotNullParameter
                .checkNotNullParameter(
                        parent,
                        "parent"
                );

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CouponBinding couponBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.coupon_item_layout,
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(
                couponBinding,
                "inflate(LayoutInflater.f\u2026nt.context),parent,false)"
        );

        return new CouponViewHolder(
                couponBinding
        );
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder{

        @NonNull
        public final CouponBinding binding;

        public CouponViewHolder (@NonNull CouponBinding b){

            super(b.getRoot());
            binding = b;
        }
    }

}
