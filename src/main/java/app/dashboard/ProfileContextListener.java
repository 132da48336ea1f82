/*
 * On the first context availability, marks the profile activity as injected and hands it to the
 * inject method of the component's ProfileInjector.
 */
package app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.dashboard.view.ProfileActivity;

public final class ProfileContextListener implements OnContextAvailableListener {
  public final ProfileBaseActivity activity;

  public ProfileContextListener(ProfileActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    // The field holds the base type. The casts below require the component to implement
    // ProfileInjector and the activity to be a ProfileActivity, and they throw otherwise.
    ProfileBaseActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((ProfileInjector) activity.generatedComponent()).inject((ProfileActivity) activity);
    }
  }
}
