package app.profile.community;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt injection base for AddVideoActivity.
 */
public abstract class AddVideoBaseActivity<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile so a thread that sees a non-null manager also sees it fully constructed; this is
     * what makes the double-checked lock in generatedComponent() hold.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Set by AddVideoContextListener just before injecting; prevents a second injection.
     */
    public boolean injected;

    public AddVideoBaseActivity() {
        super(R.layout.activity_add_video);
        componentLock = new Object();
        injected = false;
        // Registered in the constructor so the listener exists before the context becomes
        // available. The cast throws ClassCastException for any subclass other than
        // AddVideoActivity.
        addOnContextAvailableListener(new AddVideoContextListener((AddVideoActivity) this));
    }

    /** Lazily creates the component manager and returns its generated component. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
