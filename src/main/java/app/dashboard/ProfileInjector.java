/*
 * Contract that a generated component implements to inject the dependencies of a ProfileActivity.
 */
package app.dashboard;

import com.pelbezo.presentation.dashboard.view.ProfileActivity;

public interface ProfileInjector {
  void inject(ProfileActivity profile);
}
