/*
 * Sends a click to one of three actions, chosen by the action code given at construction. The
 * target's type must match that code, because each branch casts it without checking.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.dashboard.view.NoInternetActivity;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.profile.view.PaymentFailedFragment;
import com.pelbezo.presentation.profile.view.PremiumInfoFragment;

import kotlin.Pair;

/**
 * Multi-action click listener for simple view-event handlers that just
 * dispatch to a method on a captured target object.
 */
public final class MultiActionClickListener implements View.OnClickListener {
  public final int action;
  public final Object target;

  public MultiActionClickListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    Object target = this.target;
    // Code 0 expects a NoInternetActivity, code 1 expects a Pair whose first element is a Dialog,
    // and every other value expects a PaymentFailedFragment.
    switch(action) {
      case 0:{
        NoInternetActivity activity = (NoInternetActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Finishes this screen together with the activities below it in the task that share its
        // affinity.
        activity.finishAffinity();
        break;
      }

      case 1:{
        Pair dialogPair = (Pair) target;
        Intrinsics.checkNotNullParameter(dialogPair, "$this_apply");
        ((Dialog) dialogPair.getFirst()).dismiss();
        break;
      }

      default:{
        PaymentFailedFragment fragment = (PaymentFailedFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PremiumInfoFragment.PaymentClickListener paymentClickListener = fragment.getPaymentClickListener();
        // If no payment listener is attached, the click has no effect.
        if (paymentClickListener != null) {
          paymentClickListener.onDismissed();
        }
      }
    }
  }
}
