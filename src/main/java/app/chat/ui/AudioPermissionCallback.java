/*
 * Handles the result of a permission request for the builder it was created with. On API level 29
 * or lower, a GRANTED status for RECORD_AUDIO turns that builder's showDialog flag off.
 */
package app.chat.ui;

import android.os.Build;

import app.permission.PermissionDialogBuilder;
import app.permission.PermissionState;

import java.util.Map;

public final class AudioPermissionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PermissionDialogBuilder builder;

    public AudioPermissionCallback(PermissionDialogBuilder builder) {
        super(2);
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object allGranted, Object statuses) {
        boolean isAllGranted = (boolean) (Boolean) allGranted;
        Map permissionStatus = (Map) statuses;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
        // A missing RECORD_AUDIO entry reads as null, which is not GRANTED, so showDialog is left
        // unchanged; on API level 30 and above it is never changed here.
        if (Build.VERSION.SDK_INT <= 29 && permissionStatus.get("android.permission.RECORD_AUDIO") == PermissionState.GRANTED) {
            this.builder.showDialog = false;
        }

        return kotlin.Unit.INSTANCE;
    }
}
