/*
 * Gives the image-editing activity its injected setup. A listener registered in the constructor
 * fires once a context is available, gets the activity component from generatedComponent and has
 * it attach the activity. The component manager is created lazily under a lock, and the default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package app.filter.save;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.filter.EditImageAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The image editor's injected base, as FilterBaseActivity is the filter screen's: once a context is
 * available the activity component attaches the prefs and network state BaseAct reads.
 */
public abstract class EditImageActBase<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public EditImageActBase() {
        super(com.pelbezo.R.layout.activity_edit_image);
        addOnContextAvailableListener(context -> {
            // The injected flag limits the attach to one call, even if the listener fires again.
            if (!injected) {
                injected = true;
                ((FilterActivityCallback) generatedComponent()).attach((EditImageAct) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked check skip the lock once the manager exists. The
        // second check inside the lock stops two threads from creating two managers.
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
