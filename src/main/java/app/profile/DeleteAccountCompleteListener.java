package app.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.profile.view.DeleteAccountAct;

/**
 * Completion listener of the Google revoke-access task; it only checks the task.
 */
public final class DeleteAccountCompleteListener implements OnCompleteListener<Void> {

    public DeleteAccountCompleteListener() {
        super();
    }

    @Override
    public void onComplete(final Task<Void> task) {

        Intrinsics.checkNotNullParameter(task, "it");
    }
}
