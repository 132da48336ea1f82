/*
 * Forwards a click on the payment-failed screen to the fragment's PaymentClickListener as a help
 * request.
 */
package app.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.profile.view.PaymentFailedFragment;
import com.pelbezo.presentation.profile.view.PremiumInfoFragment;

public final class PaymentFailedClickListener implements View.OnClickListener {
    public final PaymentFailedFragment fragment;

    public PaymentFailedClickListener(
        final PaymentFailedFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        final PaymentFailedFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        final PremiumInfoFragment.PaymentClickListener paymentListener = fragment.getPaymentClickListener();
        // With no listener set, the click is dropped. The listener is read at click time, so one
        // set after construction still receives the click.
        if (paymentListener != null) {
            paymentListener.onHelpRequested();
        }
    }
}
