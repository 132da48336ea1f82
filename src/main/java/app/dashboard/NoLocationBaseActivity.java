/*
 * Base for the no-location screen. It registers NoLocationContextListener in its constructor,
 * creates its activity component on the first call and keeps it, and supplies the Hilt-aware
 * view-model factory.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: lazily builds the activity component and wraps the view-model factory.
public abstract class NoLocationBaseActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a reader outside the lock never sees a partly built manager; the lock makes sure
   * creation happens only once.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public NoLocationBaseActivity() {
    // Registered at construction so the callback is in place before the activity's context is
    // attached.
    addOnContextAvailableListener(new NoLocationContextListener(this));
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
