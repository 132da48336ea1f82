package app.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util3.Intrinsics;

import com.pelbezo.presentation.profile.view.DeleteAccountAct;

/**
 * Acts both as a task completion listener and as a one-argument callback.
 */
public final class DeleteAccountCompleteListener implements OnCompleteListener, aj.v_2.a_2 {

    public DeleteAccountCompleteListener(
        final int mode,
        final yg.b_2.a_2 callback,
        final boolean restart
    ) {
        super();
    }

    /**
     * The argument must be a yg.b_2, otherwise ClassCastException is thrown before E runs.
     */
    @Override
    public final void invoke(final Object obj) {
        ((yg.b_2) obj).E();
    }

    @Override
    public void onComplete(final Task task) {
        final int _default = DeleteAccountAct.DEFAULT_FLAG;

        Intrinsics.f(task, "it");
    }
}
