/*
 * Hilt base class for the chat activity. The constructor sets activity_chat as the layout and
 * registers a ChatActivityStartListener to run when a context becomes available. The class creates
 * its ActivityComponentManager lazily and sends default view-model creation through Hilt's
 * activity factory. The constructor casts this to ChatActivity, so a subclass that is not a
 * ChatActivity throws ClassCastException on construction.
 */
package app.chat.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltChatActivity<binding extends ViewDataBinding, VM extends BaseVM>
        extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked read in generatedComponent() sees a fully constructed manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;

    // Provides a thread safe mechanism by which the generated component can be retrieved.
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltChatActivity() {
        super(com.pelbezo.R.layout.activity_chat);
        addOnContextAvailableListener(new ChatActivityStartListener((ChatActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // The field is non-null here because it is only ever assigned a newly created manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory, which serves as the fallback for
        // view models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
