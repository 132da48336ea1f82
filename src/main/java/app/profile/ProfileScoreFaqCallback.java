/*
 * Injection hook for ProfileScoreFaqAct; the default open method only passes the activity on to
 * inject.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;

public interface ProfileScoreFaqCallback {
	public default void onProfileScoreFaqOpened(ProfileScoreFaqAct act) { inject(act); }

	/** The activity component's member injection (ActivityComponentImpl.inject). */
	void inject(ProfileScoreFaqAct act);
}
