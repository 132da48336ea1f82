/*
 * Click listener that chooses its action by kind. A kind of 0 requests fine and coarse location
 * permissions through a NoLocationActivity target's permissions launcher; any other value calls
 * onDismissed on a PaymentSuccessFragment target's payment click listener.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.NoLocationActivity;
import com.pelbezo.presentation.profile.view.PaymentSuccessFragment;
import com.pelbezo.presentation.profile.view.PremiumInfoFragment;

public final class SwitchClickListener2 implements View.OnClickListener {
   public final Object target;
   public final int kind;

   public SwitchClickListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         NoLocationActivity activity = (NoLocationActivity)target;
         // Both permissions go in one request, so the launcher's callback receives a result for
         // each.
         String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
         activity.getPermissionsLauncher().launch(permissions);
         return;
      default:
         PaymentSuccessFragment fragment = (PaymentSuccessFragment)target;
         PremiumInfoFragment.PaymentClickListener listener = fragment.getPaymentClickListener();
         // With no payment listener set, the click does nothing.
         if (listener != null) {
            listener.onDismissed();
         }
         return;
      }

   }
}
