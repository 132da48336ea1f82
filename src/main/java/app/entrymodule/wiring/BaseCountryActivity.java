/*
 * Hilt base for the country screen, built on BaseAct with the country layout. The constructor
 * registers a listener that injects the CountryAct once its context exists. generatedComponent
 * creates the ActivityComponentManager at most once per instance through double-checked locking on
 * componentLock. The ViewModel factory is wrapped by Hilt so that injected ViewModels resolve.
 */
package app.entrymodule.wiring;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.entrymodule.view.CountryAct;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseCountryActivity<binding extends ViewDataBinding, VM extends BaseVM>
  extends BaseAct<binding, VM>
  implements GeneratedComponentManager
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public BaseCountryActivity()
  {
    super(R.layout.activity_country);
    // The cast means only CountryAct may extend this class; any other subclass fails with
    // ClassCastException during construction.
    addOnContextAvailableListener(new CountryContextListener((CountryAct)this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    // The volatile read outside the lock lets later calls skip synchronizing; the second check
    // inside the lock keeps creation to one manager.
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
