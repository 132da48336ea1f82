/*
 * Base activity that sets up Hilt for the OTP verification screen and inflates
 * activity_verify_otp. Its constructor registers VerifyOtpInjectListener. Once a context exists,
 * that listener obtains the lazily created component and injects the activity through
 * VerifyOtpInjector. The default view-model factory is wrapped with Hilt's activity factory.
 */
package app.profile.verify;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public abstract class VerifyOtpBaseActivity<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Checked and set by VerifyOtpInjectListener so injectVerifyOtp runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created even if generatedComponent() is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default stays as the fallback inside Hilt's factory for view models
        // without Hilt bindings.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public VerifyOtpBaseActivity() {
        super(R.layout.activity_verify_otp);
        // The cast means only a VerifyOtpAct subclass can be constructed without
        // ClassCastException.
        this.addOnContextAvailableListener(new VerifyOtpInjectListener((VerifyOtpAct)this));
    }
}
