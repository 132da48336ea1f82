/*
 * Base for the filter screen that hooks it into Hilt. It lazily builds an activity component
 * manager, exposes that manager's generated component for injection, and routes view-model
 * creation through Hilt's factory. The constructor fixes the filter layout and registers the
 * listener that triggers injection once a context exists.
 */
package app.filter.save;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.filter.FilterActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class FilterBaseActivity<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built manager; it is
     * written only under componentLock.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    
    public FilterBaseActivity(){
        super(com.pelbezo.R.layout.activity_filter);
        addOnContextAvailableListener(new ContextAvailableListener((FilterActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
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
        // Wraps the superclass factory, so Hilt-injected view models are built by Hilt and others
        // fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
