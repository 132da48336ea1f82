/*
 * Declares one method that injects dependencies into an AppUpdateAvailableActivity.
 */
package app.dashboard;

import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity;

public interface AppUpdateAvailableInjector {
  void inject(AppUpdateAvailableActivity activity);
}
