package app.profile;

import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;

/**
 * One abstract method, so a lambda can implement it for ProfileScoreFaqAct.
 */
public interface ProfileScoreFaqCallback {
	public void onProfileScoreFaqOpened(ProfileScoreFaqAct act);
}
