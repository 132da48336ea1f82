/*
 * Base for the OTP verification screen. It supplies the OTP layout and registers OtpInjector,
 * which injects the screen through Hilt when its context first becomes available.
 * generatedComponent builds the activity component lazily. The default view-model factory is
 * wrapped so that view models come from Hilt.
 */
package app.preauth;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OtpBaseAct<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation below gives other threads a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * OtpInjector sets this flag before injecting, so injection is not repeated on later context
     * callbacks.
     */
    public boolean injected = false;

    public OtpBaseAct() {
        super(R.layout.activity_otpverfication);
        // Subclasses must be OTPVerificationAct, or this cast throws.
        addOnContextAvailableListener(new OtpInjector((OTPVerificationAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check keeps a second thread from replacing it.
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
