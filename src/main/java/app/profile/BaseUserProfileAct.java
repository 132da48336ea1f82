/*
 * Base activity for UserProfileAct that gives BaseAct the user profile layout and supplies its
 * Hilt component and ViewModel factory. UserProfileContextListener, registered in the constructor,
 * uses generatedComponent and the injected flag to inject the activity once.
 */
package app.profile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseUserProfileAct<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so a manager built under the lock is seen fully by threads that read it without the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object cLock = new Object();
    /**
     * UserProfileContextListener sets this to true before injecting, so injection runs once per
     * instance.
     */
    public boolean injected;

    public BaseUserProfileAct() {
        super(R.layout.activity_user_profile);
        this.injected = false;
        // The cast runs while constructing, so a subclass that is not a UserProfileAct throws
        // ClassCastException here.
        this.addOnContextAvailableListener(new UserProfileContextListener((UserProfileAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids locking after creation, and the inner one
        // stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.cLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory in Hilt's activity factory so injected ViewModels can be
        // created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
