/*
 * A click with any kind other than 2 does nothing. With kind 2, the owner is treated as a
 * CameraPermissionDialog, a cancel event is logged when the dialog has launch parameters, and the
 * dialog is dismissed either way.
 */
package handlers;

import android.view.View;

import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.CameraPermissionDialog;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;

/**
 * Cancel button of a dialog; kind 2 is torvirel's camera permission dialog: the refusal is logged
 * and the dialog closes.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public IndexedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            CameraPermissionDialog permissionDialog = (CameraPermissionDialog) owner;
            if (permissionDialog.launchParams != null) {
                TorviRelActivity activity = permissionDialog.launchParams.activity;
                // Logs source "bobble" and action "cancel" with the activity's initial source,
                // pending head id, screen name and keyboard flag, plus false.
                TorviRelEventLogger.logPermissionPopupClicked("bobble", "cancel", activity.initialSource.name(),
                        activity.getPendingHeadModel().headId, activity.getScreenName(), activity.isFromKeyboard, Boolean.FALSE);
            }
            permissionDialog.dismiss();
        }
    }
}
