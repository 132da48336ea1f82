/*
 * Click listener that advances the dashboard activity's spotlight walkthrough to its next target.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

import com.takusemba.spotlight.Spotlight;

public final class CounterClickListener implements View.OnClickListener {
   public final DashboardAct activity;

   public CounterClickListener(DashboardAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      DashboardAct activity = this.activity;
      Spotlight spotlight = activity.spotlight;
      // The spotlight field is read at click time and may be null; then the click does nothing.
      if (spotlight != null) {
         spotlight.next();
      }

   }
}
