/*
 * Hilt base for the app-not-available activity. The constructor registers a context listener that
 * injects on first context. generatedComponent lazily creates one ActivityComponentManager per
 * activity, and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.entrymodule.wiring;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseAppNotAvailableActivity
  extends AppCompatActivity
  implements GeneratedComponentManager
{
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public BaseAppNotAvailableActivity()
  {
    addOnContextAvailableListener(new AppNotAvailableContextListener(this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the outer check skips the lock on later calls, and the inner check
    // stops two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
