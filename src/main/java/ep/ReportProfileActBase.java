/*
 * Unlike SurfaceReleaseCallback, this base takes its layout id from the subclass constructor. The
 * first time a context is available, the listener sets injected and hands the activity to
 * ReportProfileActInjector. generatedComponent creates one ActivityComponentManager under
 * componentLock and returns its component on every call.
 */
package ep;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.ReportProfileAct;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for ReportProfileAct, as the other screens' bases: the Hilt component injects the activity
 * once a context exists, and view models come from the Hilt factory.
 */
public abstract class ReportProfileActBase<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public ReportProfileActBase(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(context -> {
            // The flag limits injection to one run per instance, even if the listener fires again.
            if (!injected) {
                injected = true;
                ((ReportProfileActInjector) generatedComponent()).injectReportProfileAct((ReportProfileAct) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Once the volatile field is set, this unlocked check skips the lock, so only the first
        // call pays for synchronization.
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
