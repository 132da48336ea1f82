/*
 * Base for the splash screen. It supplies the splash layout and registers SplashInjector, which
 * injects the screen through Hilt when its context first becomes available. generatedComponent
 * builds and caches the activity component. The default view-model factory is wrapped so that view
 * models come from Hilt.
 */
package app.preauth;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.main.pre_auth.view.SplashAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashBaseAct<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * SplashInjector sets this flag before injecting, so injection does not run twice.
     */
    public boolean injected = false;

    public SplashBaseAct() {
        super(R.layout.activity_splash);
        // Subclasses must be SplashAct, or this cast throws ClassCastException.
        addOnContextAvailableListener(new SplashInjector((SplashAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, calls skip the lock, and the inner
        // check stops two threads from each creating one.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
