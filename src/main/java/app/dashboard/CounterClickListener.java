package app.dashboard;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

import app.walkthrough.WalkthroughController;

public final class CounterClickListener implements View.OnClickListener {
   public final DashboardAct activity;

   public CounterClickListener(DashboardAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DashboardAct activity = this.activity;
      WalkthroughController spotlight = activity.spotlight;
      if (spotlight != null) {
         int index = spotlight.currentIndex + 1;
         spotlight.showStep(index);
      }

   }
}
