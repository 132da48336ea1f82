/*
 * Runs member injection for UserProfileAct the first time a context becomes available, by casting
 * the activity's generated component to UserProfileCallback.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.UserProfileAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserProfileContextListener implements OnContextAvailableListener {

    public final BaseUserProfileAct activity;

    public UserProfileContextListener(
        final UserProfileAct activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final BaseUserProfileAct baseUserProfileAct = this.activity;
        // The flag is set before the injection call, so later context callbacks skip it and
        // injection happens once per activity instance.
        if (!baseUserProfileAct.injected) {
            baseUserProfileAct.injected = true;
            ((UserProfileCallback) baseUserProfileAct.generatedComponent()).onUserProfileOpened((UserProfileAct) baseUserProfileAct);
        }
    }
}
