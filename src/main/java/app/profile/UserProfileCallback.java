/*
 * Declares the injection hook that receives a UserProfileAct once its context is available.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.UserProfileAct;

public interface UserProfileCallback {
	public void onUserProfileOpened(UserProfileAct act);
}
