package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

/**
 * AddVideoContextListener casts generatedComponent()'s result to this type before injecting.
 */
public interface AddVideoInjector {
    void injectAddVideo(AddVideoActivity addVideoActivity);
}
