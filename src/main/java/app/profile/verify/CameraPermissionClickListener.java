/*
 * Handles a tap in the verification dialog held as the first element of a kotlin Pair, which must
 * be a Dialog. The dialog closes and the view model's open-dialog flag clears first. Capture then
 * starts at once if camera permission is held, or after the permission flow grants it. The same
 * startCapture(true) call is reached either way, since PermissionGrantedAction wraps it.
 */
package app.profile.verify;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

import app.permission.PermissionUtils;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final VerifactionAct activity;
    public final kotlin.Pair dialog;

    @Override
    public final void onClick(View view) {
        kotlin.Pair dialogHolder = this.dialog;
        VerifactionAct activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogHolder, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ((Dialog) dialogHolder.getFirst()).dismiss();
        // Cleared after dismissing, so the flag matches the closed dialog whichever branch
        // follows.
        activity.getViewModel().isVerifyDialogOpen = false;
        if (PermissionUtils.hasCameraPermission(activity)) {
            activity.startCapture(true);
        } else {
            // The request action sets up the permission dialog for CAMERA alone, and its grant
            // callback starts capture. The built dialog is handed to the activity through
            // setResultHelper.
            activity.setResultHelper(PermissionUtils.buildPermissionDialog(activity,
                    new PermissionRequestAction(
                    new String[]{"android.permission.CAMERA"},
                    new PermissionGrantedAction(activity))));
        }
    }

    public CameraPermissionClickListener(VerifactionAct verifactionAct, kotlin.Pair dialog) {
        this.dialog = dialog;
        this.activity = verifactionAct;
    }
}
