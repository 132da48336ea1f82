/*
 * The first time the context becomes available, marks the activity as injected and calls onAction
 * on its component, which must implement ActionCallback.
 */
package app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NoLocationContextListener implements OnContextAvailableListener {
  public final NoLocationBaseActivity activity;

  public NoLocationContextListener(NoLocationBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    NoLocationBaseActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before the call, so later dispatches on the same instance skip it.
      activity.injected = true;
      ((ActionCallback) activity.generatedComponent()).onAction();
    }
  }
}
