/*
 * The constructor fixes the activity_city layout for subclasses. Injection runs from a
 * context-available listener, which asks generatedComponent for the component, casts it to
 * CityCallback and passes this activity to onCitySelected. The component manager is built on the
 * first generatedComponent call and reused after that. View models come from Hilt's activity
 * factory wrapped around the inherited one.
 */
package entry;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.entry.CityCallback;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.entrymodule.view.fragment.CityAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the city screen. It sets the layout, injects the activity once its context is
 * available and lazily creates the component.
 */
public abstract class SurfaceReleaseCallback<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SurfaceReleaseCallback() {
        super(R.layout.activity_city);
        // The cast ties this base to CityAct.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((CityCallback) generatedComponent()).onCitySelected((CityAct) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // This second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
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
