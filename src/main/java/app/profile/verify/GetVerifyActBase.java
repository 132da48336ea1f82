/*
 * Hilt base for GetVerifyAct. Constructing it registers GetVerifyActListener, which injects the
 * activity through the component that generatedComponent creates lazily.
 * getDefaultViewModelProviderFactory lets Hilt build view models and falls back to the stock
 * factory for the rest.
 */
package app.profile.verify;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GetVerifyActBase<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {

    /**
     * True once GetVerifyActListener has started injection; it keeps later callbacks from
     * injecting again.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();


    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null. The recheck inside it makes racing
        // threads share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }




    public GetVerifyActBase() {
        super(R.layout.activity_get_verify);
        // The cast limits subclasses to GetVerifyAct; any other subclass throws ClassCastException
        // here.
        addOnContextAvailableListener(new GetVerifyActListener((GetVerifyAct) this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, viewModelProviderFactory);
    }
}
