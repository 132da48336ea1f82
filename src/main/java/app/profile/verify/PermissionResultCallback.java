/*
 * Two-argument Kotlin function used as a permission-result callback. It reads the first argument
 * as a Boolean and the second as the permission-status Map. Only a true result acts on them.
 */
package app.profile.verify;

import java.util.Map;

import app.permission.PermissionDialogBuilder;

public final class PermissionResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onGranted;
    public final PermissionDialogBuilder request;

    @Override
    public final Object invoke(Object component1, Object map) {
        // Unboxing throws NullPointerException if the first argument is null.
        boolean booleanValue = (Boolean) component1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Map) map, "permissionStatus");
        // On true, the builder stops requesting before the grant action runs. On false nothing
        // happens, and isRequesting stays true. The status map is only null-checked, never read.
        if (booleanValue) {
            this.request.isRequesting = false;
            this.onGranted.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public PermissionResultCallback(PermissionDialogBuilder freedom, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted) {
        super(2);
        this.request = freedom;
        this.onGranted = onGranted;
    }
}
