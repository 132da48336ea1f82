/*
 * Helpers for checking a runtime permission together with its app op, packing two ints into one
 * long, and reading resources inside a composition. The class has no state of its own, so INSTANCE
 * and DEFAULT are two separate objects that behave the same.
 */
package app.config;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

/**
 * The app's interactor module (the factories take it as their module; nothing is read from it),
 * with permission and composition helpers.
 */
public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    public static final PermissionUtils DEFAULT = new PermissionUtils();

    // First value in the high 32 bits, second in the low 32 bits.
    public static final long packIntPair(int first, int second) {
        // The mask stops a negative second value from sign-extending into the high half, so
        // packIntPair(1, -1) gives 0x00000001FFFFFFFF.
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Returns 0 when granted. Returns -1 when the permission itself is denied or no package is
     * registered for this uid. Returns -2 when the permission is granted but its app op is not
     * allowed.
     */
    public static int checkSelfPermissionCompat(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        int mode = 1;
        // A permission with no matching app op needs no further check and counts as granted. Below
        // API 23 no op is looked up, so the method returns here.
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsManagerCompat.permissionToOp(permission) : null;
        if (op == null) {
            return 0;
        }
        // With no package name on the context, the first package registered for this uid is
        // checked instead.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        if (android.os.Process.myUid() == myUid && ObjectsCompat.equals(context.getPackageName(), packageName)) {
            // On API 29 and later the op is checked for the calling uid first. Only if that is
            // allowed is it checked again for this app's uid and op package name, so both must
            // allow it.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = appOpsManager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Before API 29 the proxy op is noted rather than only checked.
                mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        }
        // Any mode other than 0 maps to -2.
        return mode != 0 ? -2 : 0;
    }

    public static final Resources getResources(Composer composer) {
        // The configuration value is read and discarded so the caller depends on configuration
        // changes and reads the resources again after one.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
    }
}
