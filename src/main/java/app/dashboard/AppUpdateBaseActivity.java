/*
 * Injects the app-update activity through Hilt before it is used. The constructor's listener
 * injects on the first context it gets, fetching the component through generatedComponent(), which
 * builds the component manager at most once and reuses it on every later call. The view-model
 * factory Hilt returns wraps the superclass default.
 */
package app.dashboard;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.dashboard.view.AppUpdateAvailableActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of the app-update screen: lazily builds the activity component, injects the activity
// once its context is available, and wraps the view-model factory.
public abstract class AppUpdateBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AppUpdateBaseActivity() {
    addOnContextAvailableListener(context -> {
      // The flag makes any callback after the first a no-op, so injection happens once.
      if (!injected) {
        injected = true;
        ((AppUpdateAvailableInjector) generatedComponent()).inject((AppUpdateAvailableActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads that both saw null build a single manager;
        // volatile lets readers outside the lock see it fully built.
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
