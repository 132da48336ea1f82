package app.profile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for ProfileScoreFaqAct. It fixes the layout and has the Hilt component from generatedComponent() inject the
 * activity once a context exists.
 */
public abstract class ProfileScoreFaqActBase<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Must stay volatile so the double-checked locking in generatedComponent() publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ProfileScoreFaqActBase() {
        super(R.layout.activity_profile_score_faq);
        // Registering here runs injection when the context becomes available, before subclass
        // onCreate code reads injected fields.
        addOnContextAvailableListener(new ProfileScoreFaqContextListener((ProfileScoreFaqAct) this));
    }

    // Creates the component manager lazily, with double-checked locking.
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
