/*
 * Runs Hilt injection for a DeleteAccountAct on its first context event. It sets the injected flag
 * first, so later events skip the call, then casts the component from generatedComponent() to
 * DeleteAccountCallback and passes the activity to onDeleteAccount.
 */
package app.profile;

import android.content.Context;

import com.pelbezo.presentation.profile.view.DeleteAccountAct;

public final class DeleteAccountContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final DeleteAccountActBase activity;

    public DeleteAccountContextListener(DeleteAccountAct deleteAccountAct) {
        this.activity = deleteAccountAct;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        DeleteAccountActBase deleteAccountActBase = this.activity;
        if (!deleteAccountActBase.injected) {
            deleteAccountActBase.injected = true;
            ((DeleteAccountCallback) deleteAccountActBase.generatedComponent()).onDeleteAccount((DeleteAccountAct) deleteAccountActBase);
        }
    }
}
