/*
 * Base for the no-internet screen. Its constructor registers NoInternetContextListener, which
 * calls generatedComponent and uses the injected flag so that injection runs once.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: lazily builds the activity component and wraps the view-model factory.
public abstract class NoInternetBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so that together with the double check below, two threads asking at the same time
   * still end up with a single manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public NoInternetBaseActivity() {
    // Registered in the constructor so the callback is in place before the activity's context is
    // attached.
    addOnContextAvailableListener(new NoInternetContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
