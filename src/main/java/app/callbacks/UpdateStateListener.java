package app.callbacks;

import app.install.UpdateState;
import app.logging.Logger2;
import app.state.StateListener;
import app.util3.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

public final class UpdateStateListener implements StateListener {
    public final BaseAct owner;

    public UpdateStateListener(BaseAct owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(UpdateState state) {
        BaseAct baseAct = owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        // Only statuses 11 and 5 are handled; every other install state is ignored.
        if (state.status() == 11) {
            // The snackbar action completes the downloaded update.
            baseAct.showSuccessSnackbar(
                    "An update has just been downloaded.",
                    new ResultStateInvoker(baseAct));
        } else if (state.status() == 5) {
            Logger2.log("InstallStateUpdatedListener: InstallStatus.FAILED " + state.errorCode());
        }
    }
}
