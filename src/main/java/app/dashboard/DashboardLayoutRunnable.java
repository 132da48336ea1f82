/*
 * Runnable that starts the dashboard walkthrough on the toolbar's anchor and scroll view unless
 * the activity has pending state. If starting fails, it closes any spotlight and reports the
 * exception to Crashlytics.
 */
package app.dashboard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import com.takusemba.spotlight.Spotlight;

public final class DashboardLayoutRunnable implements Runnable {
   public final DashboardAct activity;

   public DashboardLayoutRunnable(DashboardAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      DashboardAct activity = this.activity;
      if (!activity.hasPendingState) {
         try {
            activity.showWalkthrough(activity.getBinding().toolbarBinding.walkthroughAnchor, activity.getBinding().toolbarBinding.walkthroughScrollView);
         } catch (Exception e) {
            // Finishing the spotlight ends any overlay already started before the failure; the
            // exception is recorded and not rethrown.
            Spotlight spotlight = activity.spotlight;
            if (spotlight != null) {
               spotlight.finish();
            }

            FirebaseCrashlytics.getInstance().recordException(e);
         }
      }

   }
}
