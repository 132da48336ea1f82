/*
 * Logs a finished Google revoke-access task by its string form after a fixed prefix, without
 * checking success or failure.
 */
package app.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import logging.Logger2;

public final class GoogleRevokeAccessListener implements OnCompleteListener {
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        Logger2.log("googleRevokeAccess: " + it);
    }
}
