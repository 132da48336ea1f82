/*
 * Hilt wiring for the search result activity. The constructor hooks a listener that injects the
 * activity once a context is available, and generatedComponent creates the activity component on
 * first use. The default view model factory is wrapped so Hilt can build view models, with the
 * stock factory used for the rest.
 */
package advancedsearch;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedSearchResultAct;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AdvancedSearchResultActBase<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {

    /**
     * Flipped by AdvancedSearchResultActListener before injection, so one instance is injected at
     * most once.
     */
    public boolean injected = false;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager is built. Volatile makes the assignment
        // visible, and the recheck under componentLock lets only one thread create the manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public AdvancedSearchResultActBase() {
        super(R.layout.activity_advanced_search_result);
        // Casting this to AdvancedSearchResultAct throws ClassCastException for any other
        // subclass.
        addOnContextAvailableListener(new AdvancedSearchResultActListener((AdvancedSearchResultAct) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, viewModelProviderFactory);
    }
}
