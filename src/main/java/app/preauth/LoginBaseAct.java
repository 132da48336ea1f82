/*
 * Base for the login screen. It supplies the login layout and connects the screen to Hilt
 * injection through LoginInjector, which runs when the context first becomes available. The
 * activity component is built lazily and shared through generatedComponent. The default view-model
 * factory is wrapped so that view models come from Hilt.
 */
package app.preauth;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginBaseAct<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that check
     * it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LoginInjector sets this flag before injecting, so a later context callback does not inject
     * again.
     */
    public boolean injected = false;

    public LoginBaseAct() {
        super(R.layout.activity_login);
        // The cast only succeeds when the subclass is LoginAct.
        addOnContextAvailableListener(new LoginInjector((LoginAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created at most once: the unlocked check avoids synchronizing after
        // creation, and the locked check settles a race between two first callers.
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
