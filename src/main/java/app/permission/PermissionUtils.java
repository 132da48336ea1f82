/*
 * Static helpers that build a permission dialog and report whether the camera, record-audio or
 * storage runtime permission is held. Each check compares ContextCompat.checkSelfPermission
 * against 0, which is PERMISSION_GRANTED.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.pelbezo.presentation.base.BaseAct;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtils {
    /**
     * Runs the caller's block on a fresh builder before calling build, so everything the block
     * configures is in place when the dialog is built. Returns the same builder.
     */
    public static final PermissionDialogBuilder buildPermissionDialog(Activity activity, Function1<? super PermissionDialogBuilder, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(function1, "block");
        PermissionDialogBuilder permissionDialogBuilder = new PermissionDialogBuilder(activity);
        function1.invoke(permissionDialogBuilder);
        permissionDialogBuilder.build();
        return permissionDialogBuilder;
    }

    public static final boolean hasCameraPermission(BaseAct baseAct) {
        return ContextCompat.checkSelfPermission(baseAct, "android.permission.CAMERA") == 0;
    }

    public static final boolean hasRecordAudioPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
    }

    public static final boolean hasStoragePermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // On API level 33 and later this returns true without depending on the
        // READ_EXTERNAL_STORAGE result.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT >= 33;
    }
}
