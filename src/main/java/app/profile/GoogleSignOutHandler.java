/*
 * Only the task's string form is logged, after a fixed prefix. Whether sign-out succeeded or
 * failed is not checked, and the listener keeps no state.
 */
package app.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import logging.Logger2;

/**
 * Logs the result of the Google sign-out.
 */
public final class GoogleSignOutHandler implements OnCompleteListener<Void> {
    public GoogleSignOutHandler() {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task<Void> task) {
        Logger2.log("googleSingOut: " + task);
    }
}
