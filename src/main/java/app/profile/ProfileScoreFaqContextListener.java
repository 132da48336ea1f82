/*
 * Runs Hilt injection for a ProfileScoreFaqAct on its first context event. It sets the injected
 * flag first, so later events skip the call, then casts the generated component to
 * ProfileScoreFaqCallback and passes the activity to onProfileScoreFaqOpened.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;

public final class ProfileScoreFaqContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ProfileScoreFaqActBase activity;

    public ProfileScoreFaqContextListener(ProfileScoreFaqAct profileScoreFaqAct) {
        this.activity = profileScoreFaqAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        ProfileScoreFaqActBase profileScoreFaqActBase = this.activity;
        if (!profileScoreFaqActBase.injected) {
            profileScoreFaqActBase.injected = true;
            ((ProfileScoreFaqCallback) profileScoreFaqActBase.generatedComponent()).onProfileScoreFaqOpened((ProfileScoreFaqAct) profileScoreFaqActBase);
        }
    }
}
