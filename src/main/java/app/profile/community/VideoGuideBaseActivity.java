/*
 * Base activity for the video guide screen that connects it to Hilt. It lazily builds an activity
 * component manager, exposes that manager's component, and creates default view models through
 * Hilt's activity factory. The constructor sets the layout and registers a context listener on the
 * concrete VideoGuideAct.
 */
package app.profile.community;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.profile.view.myprofileview.VideoGuideAct;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class VideoGuideBaseActivity<binding extends ViewDataBinding, VM extends BaseVM> extends BaseAct<binding, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so the double-checked creation below hands a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public VideoGuideBaseActivity() {
        super(R.layout.activity_video_guide);
        // The cast requires each instance to be a VideoGuideAct; any other subclass fails with a
        // ClassCastException during construction.
        addOnContextAvailableListener(new VideoGuideContextListener((VideoGuideAct) this));
    }

    // Lazily creates the component manager using double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass's default factory, which it can use for
        // view models it does not create itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
