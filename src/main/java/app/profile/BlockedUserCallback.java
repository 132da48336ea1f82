/*
 * Declares a hook that receives a BlockedUserAct through its single method.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.BlockedUserAct;

public interface BlockedUserCallback {
	public void onBlockedUser(BlockedUserAct act);
}
