/*
 * Runs dependency injection for a DashboardAct through its activity component. This happens the
 * first time the activity's context becomes available, and the activity's injected flag guards it.
 */
package app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

public final class DashboardActContextListener implements OnContextAvailableListener {
  public final DashboardBaseActivity activity;

  public DashboardActContextListener(DashboardAct activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    DashboardBaseActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a later dispatch on the same instance skips injection
      // even if this one throws.
      activity.injected = true;
      ((DashboardActInjector) activity.generatedComponent()).injectDashboardAct((DashboardAct) activity);
    }
  }
}
