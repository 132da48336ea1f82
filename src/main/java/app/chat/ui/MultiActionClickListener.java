/*
 * Click listener whose actionType decides what target is and what a click does. Type 0 dismisses
 * the Dialog held first in a Pair, and type 1 forwards the click to a VideoEditorHud. Any other
 * type handles a CameraPermissionDialog button: its launch parameters choose between opening the
 * app's system settings page and requesting the camera permission directly. The choice is logged
 * either way, and the dialog is dismissed afterwards.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelbezo.video.views.VideoEditorHud;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelLaunchParams;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.CameraPermissionDialog;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession;
import androidx.core.app.ActivityCompat;
import kotlin.Pair;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    /**
     * Note the argument order: target first, type second.
     */
    public MultiActionClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ((Dialog) ((Pair) target).getFirst()).dismiss();
                return;
            case 1:
                VideoEditorHud.onHudClick((VideoEditorHud) target, view);
                return;
            default: {
                CameraPermissionDialog permissionDialog = (CameraPermissionDialog) target;
                TorviRelLaunchParams callback = permissionDialog.launchParams;
                // With no launch parameters nothing is requested or logged, but the dialog is
                // still dismissed.
                if (callback != null) {
                    TorviRelActivity activity = callback.activity;
                    if (callback.flag) {
                        // Open the app's system settings page so the permission can be granted there.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        // Request code 4 is delivered back with the result to the activity's
                        // onActivityResult.
                        activity.startActivityForResult(intent, 4);
                        String source = activity.initialSource.name();
                        HeadSession pendingHeadModel = activity.pendingHeadModel;
                        // pendingHeadModel must be non-null here, or reading headId throws before
                        // the event is logged.
                        String headId = pendingHeadModel.headId;
                        String screenName = activity.getScreenName();
                        boolean isFromKeyboard = activity.isFromKeyboard;
                        // In this branch the event is logged after the settings screen is started;
                        // the action literal is the only difference from the other branch's log
                        // call.
                        TorviRelEventLogger.logPermissionPopupClicked("bobble", "open_settings", source, headId, screenName,
                                isFromKeyboard, Boolean.TRUE);
                    } else {
                        String source = activity.initialSource.name();
                        HeadSession pendingHeadModel = activity.pendingHeadModel;
                        String headId = pendingHeadModel.headId;
                        String screenName = activity.getScreenName();
                        boolean isFromKeyboard = activity.isFromKeyboard;
                        TorviRelEventLogger.logPermissionPopupClicked("bobble", "continue", source, headId, screenName,
                                isFromKeyboard, Boolean.TRUE);
                        // Request code 1 comes back in the activity's onRequestPermissionsResult.
                        // Unlike the settings branch, the event is logged before the request is
                        // made.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1);
                    }
                }
                // Runs in every camera case, after any intent or permission request has been
                // started.
                permissionDialog.dismiss();
                return;
            }
        }
    }
}
