/*
 * Forwards a click on the premium info screen to the fragment's PaymentClickListener as a
 * payment-button event.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.profile.view.PremiumInfoFragment;

public final class PremiumPaymentClickListener implements View.OnClickListener {
    public final PremiumInfoFragment fragment;

    public PremiumPaymentClickListener(
        final PremiumInfoFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        final PremiumInfoFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The listener is fetched on each click and may be null, in which case nothing happens.
        final PremiumInfoFragment.PaymentClickListener paymentClickListener = fragment.getPaymentClickListener();
        if (paymentClickListener != null) {
            paymentClickListener.onPaymentButtonClicked();
        }
    }
}
