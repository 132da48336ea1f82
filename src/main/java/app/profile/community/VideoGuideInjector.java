package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.VideoGuideAct;

/**
 * VideoGuideContextListener casts generatedComponent()'s result to this type and calls inject once per activity.
 */
public interface VideoGuideInjector {
    void inject(VideoGuideAct videoGuideAct);
}
