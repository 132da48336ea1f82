/*
 * Hilt wiring for the advanced profile search activity. The constructor registers a listener that
 * injects the activity once its context exists, using the component that generatedComponent builds
 * on first request. View models come from a factory wrapped by Hilt.
 */
package advancedsearch;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AdvancedProfileSearchActBase<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {

    /**
     * Set by the listener before it injects, so a repeated context callback on this instance never
     * injects twice.
     */
    public boolean injected = false;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile lets the unlocked check see a manager another thread
        // built, and the recheck under the lock keeps two racing threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public AdvancedProfileSearchActBase() {
        super(R.layout.activity_advanced_profile_seach);
        // The cast throws ClassCastException unless this object is an AdvancedProfileSeachAct.
        addOnContextAvailableListener(new AdvancedProfileSearchActListener((AdvancedProfileSeachAct) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, viewModelProviderFactory);
    }
}
