package app.dashboard;

import com.pelbezo.presentation.dashboard.view.DashboardAct;

/**
 * generatedComponent() must implement this, or DashboardActContextListener's cast fails.
 */
public interface DashboardActInjector {
  void injectDashboardAct(DashboardAct activity);
}
