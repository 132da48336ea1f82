/*
 * Base for the language selection screen. It supplies the screen's layout and connects the screen
 * to Hilt injection. The constructor registers LanguageSelectionInjector, which asks the lazily
 * built activity component to inject the screen when its context first becomes available. The
 * default view-model factory is wrapped so that view models come from Hilt.
 */
package app.preauth;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LanguageSelectionBaseAct<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation below hands a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LanguageSelectionInjector sets this flag before injecting, so injection runs only once even
     * if the context becomes available again.
     */
    public boolean injected = false;

    public LanguageSelectionBaseAct() {
        super(R.layout.activity_language_selection);
        // The cast means every subclass must be LanguageSelectionAct; any other subclass fails
        // here with ClassCastException.
        addOnContextAvailableListener(new LanguageSelectionInjector((LanguageSelectionAct) this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, stops two threads from each creating a manager.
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
