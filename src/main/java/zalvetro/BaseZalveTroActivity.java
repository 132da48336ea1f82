package zalvetro;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroAct;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract
class BaseZalveTroActivity<Binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseAct<Binding, VM> implements GeneratedComponentManager {

    /**
     * volatile so that the second, unlocked read in generatedComponent() sees a fully built manager created on
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ZalveTroActListener to block a second injection.
     */
    public boolean injected = false;

    public BaseZalveTroActivity() {
        super(com.pelbezo.R.layout.activity_long_profile);
        // Registered here so that injection runs when the context first becomes available.
        addOnContextAvailableListener(
                new ZalveTroActListener((ZalveTroAct) this)
        );
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
