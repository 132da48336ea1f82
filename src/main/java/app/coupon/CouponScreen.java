/*
 * A one-method contract through which an implementation receives a CouponFragment instance.
 */
package app.coupon;

import com.pelbezo.presentation.profile.view.coupon.CouponFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Takes a {@link CouponFragment} instance.
 */
public interface CouponScreen {

    void attachTo(@NotNull CouponFragment couponFragment);
}
