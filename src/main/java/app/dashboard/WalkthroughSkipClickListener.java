package app.dashboard;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

/**
 * Skip button of the dashboard walkthrough: ends the spotlight at once.
 */
public final class WalkthroughSkipClickListener implements View.OnClickListener {
   public final DashboardAct activity;

   public WalkthroughSkipClickListener(DashboardAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.spotlight.finish();
   }
}
