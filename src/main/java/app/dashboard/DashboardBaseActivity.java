/*
 * Base for DashboardAct. It gives BaseAct the dashboard layout and registers the injection
 * listener at construction. It creates the Hilt component on first request and reuses it
 * afterwards.
 */
package app.dashboard;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: lazily builds the activity component and wraps the view-model factory.
public abstract class DashboardBaseActivity<binding extends ViewDataBinding, VM extends BaseVM>
  extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that reads it outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * DashboardActContextListener reads and sets this guard so that injection runs once per
   * instance.
   */
  public boolean injected = false;

  public DashboardBaseActivity() {
    super(R.layout.activity_dashboard);
    // Because of this cast, every concrete subclass must be a DashboardAct; any other subclass
    // fails with ClassCastException while it is being constructed.
    addOnContextAvailableListener(new DashboardActContextListener((DashboardAct) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, because another thread may have created the manager after
        // the first check and before the lock was taken.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models known to Hilt get their dependencies; other
    // view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
