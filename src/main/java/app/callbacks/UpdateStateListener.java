/*
 * Watches install-state updates for the owning activity. Status 11 shows a snackbar saying an
 * update was downloaded and passes it a ResultStateInvoker for the same activity. Status 5 logs
 * the install error code, and every other status is ignored.
 */
package app.callbacks;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final BaseAct owner;

    public UpdateStateListener(BaseAct owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        BaseAct baseAct = owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        if (state.installStatus() == 11) {
            baseAct.showSuccessSnackbar(
                    "An update has just been downloaded.",
                    new ResultStateInvoker(baseAct));
        } else if (state.installStatus() == 5) {
            Logger2.log("InstallStateUpdatedListener: InstallStatus.FAILED " + state.installErrorCode());
        }
    }
}
