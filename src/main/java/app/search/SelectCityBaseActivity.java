/*
 * Hilt base for the city picker screen. It fixes the layout, registers a listener that injects the
 * activity once its context is available, and supplies the component that injection uses. The
 * component manager is created on first request and reused afterward, and the view model factory
 * is wrapped so Hilt can supply view models.
 */
package app.search;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SelectCityBaseActivity<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked lock in generatedComponent() never hands another thread a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener before injecting, so a later context callback does not inject
     * again.
     */
    public boolean injected = false;

    public SelectCityBaseActivity() {
        super(R.layout.activity_select_city);
        // The cast to SelectCityActivity means only that subclass can be built from this class.
        addOnContextAvailableListener(new SelectCityContextListener((SelectCityActivity) this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
