/*
 * Gives SettingAct its layout and its Hilt wiring. The constructor passes the setting layout to
 * BaseAct and registers a SettingContextListener. Injection goes through generatedComponent, which
 * builds one ActivityComponentManager on first use. The default ViewModel factory is Hilt's
 * activity factory, wrapped around the factory BaseAct would return.
 */
package app.profile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.SettingAct;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for SettingAct. It fixes the layout and has the Hilt component inject the activity once a
 * context exists.
 */
public abstract class SettingActBase<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public SettingActBase() {
        super(R.layout.activity_setting);
        addOnContextAvailableListener(new SettingContextListener((SettingAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read once without the lock and again under
        // componentLock, so concurrent first calls create only one manager.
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
