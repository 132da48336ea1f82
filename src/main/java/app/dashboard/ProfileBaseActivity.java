/*
 * Base for ProfileActivity. It passes the profile layout to BaseAct and registers
 * ProfileContextListener at construction. It builds the activity component once, on first request,
 * using double-checked locking, and it supplies the Hilt-aware view-model factory.
 */
package app.dashboard;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: lazily builds the activity component and wraps the view-model factory.
public abstract class ProfileBaseActivity<binding extends ViewDataBinding,
    VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the null check done without the lock sees a manager fully built by another
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * ProfileContextListener reads and sets this guard so that injection runs once per instance.
   */
  public boolean injected = false;

  public ProfileBaseActivity() {
    super(R.layout.activity_profile);
    // Because of this cast, every concrete subclass must be a ProfileActivity; any other subclass
    // fails with ClassCastException while it is being constructed.
    addOnContextAvailableListener(new ProfileContextListener((ProfileActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, because another thread may have set it after the first
        // check.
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
