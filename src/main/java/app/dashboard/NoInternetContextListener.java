/*
 * When the context first becomes available, marks the no-internet activity as injected and passes
 * it to the component's handleNoInternet method.
 */
package app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelbezo.presentation.dashboard.view.NoInternetActivity;

public final class NoInternetContextListener implements OnContextAvailableListener {
  public final NoInternetBaseActivity activity;

  public NoInternetContextListener(NoInternetBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    // The activity must be a NoInternetActivity and its component must implement
    // NoInternetCallback, or the casts below throw.
    NoInternetBaseActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set first, so a repeated dispatch on the same instance does nothing, even if
      // the call throws.
      activity.injected = true;
      ((NoInternetCallback) activity.generatedComponent()).handleNoInternet((NoInternetActivity) activity);
    }
  }
}
