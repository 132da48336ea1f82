/*
 * Click handler for a permission dialog that sends the user to this app's system settings page and
 * then closes the dialog. It reads the activity, request code and optional fragment from the
 * shared PermissionDialogBuilder.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final PermissionDialogBuilder dialog;

    public SettingsDialogClickListener(PermissionDialogBuilder permissionDialogBuilder) {
        this.dialog = permissionDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionDialogBuilder permissionDialogBuilder = this.dialog;
        Intrinsics.checkNotNullParameter(permissionDialogBuilder, "this$0");
        // The data URI takes the form package:<name>, which points the settings screen at this
        // app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder("package:");
        Activity activity = permissionDialogBuilder.activity;
        sb.append(activity.getPackageName());
        intent.setData(Uri.parse(sb.toString()));
        int i2 = permissionDialogBuilder.requestCode;
        Fragment fragment = permissionDialogBuilder.fragment;
        // When a fragment is set, the result comes back to that fragment; otherwise it comes back
        // to the activity. Both use the builder's request code.
        if (fragment == null) {
            activity.startActivityForResult(intent, i2);
        } else {
            fragment.startActivityForResult(intent, i2);
        }
        dialogInterface.dismiss();
    }
}
