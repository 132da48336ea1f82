/*
 * Provides the base activity for the game screen: it inflates the game layout, lazily creates one
 * dependency-injection component per activity, and injects it when the context first becomes
 * available. The constructor registers a GameContextListener, which on the first context event
 * flips injected and calls generatedComponent, cast to GameActivityInjector.
 * getDefaultViewModelProviderFactory routes view models through the same injection framework.
 */
package app.ui2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameActivity;

import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class BaseGameActivity<binding extends ViewDataBinding>
extends BaseAct<binding, DashboardVM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread seeing a non-null value also sees the fully built manager in the
     * double-checked path.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set once by GameContextListener so injection runs a single time.
     */
    public boolean injected;

    public BaseGameActivity() {
        // Always uses the game layout, whatever the binding type.
        super(com.pelbezo.R.layout.fragment_game);
        this.componentLock = new Object();
        this.injected = false;
        // The cast means every concrete subclass must be a GameActivity, or construction throws
        // ClassCastException.
        this.addOnContextAvailableListener(new GameContextListener((GameActivity) this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized(componentLock) {
                // The second check stops a thread that waited on the lock from replacing a manager
                // another thread just built.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so injected view models are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
