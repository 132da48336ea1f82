/*
 * Declares a hook that receives a DeleteAccountAct through its single method.
 */
package app.profile;

import com.pelbezo.presentation.profile.view.DeleteAccountAct;

public interface DeleteAccountCallback {
	public void onDeleteAccount(DeleteAccountAct act);
}
