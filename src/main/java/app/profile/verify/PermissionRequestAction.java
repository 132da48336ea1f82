/*
 * One-argument Kotlin function that configures a PermissionDialogBuilder passed in as its
 * argument. It sets the permissions to request and marks the builder as requesting. It also
 * installs a PermissionResultCallback that will run the given action on grant.
 */
package app.profile.verify;

import java.util.Collection;

import app.permission.PermissionDialogBuilder;

public final class PermissionRequestAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String[] permissions;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onResult;

    @Override
    public final Object invoke(Object obj) {
        PermissionDialogBuilder permissionDialogBuilder = (PermissionDialogBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionDialogBuilder, "$this$freedom");
        // Copies the array through a List into a new String[], so the builder gets its own array
        // rather than this object's.
        permissionDialogBuilder.permissions = ((String[]) ((Collection) java.util.Arrays.asList(this.permissions)).toArray(
                new String[0]));
        permissionDialogBuilder.isRequesting = true;
        // The callback keeps this builder so it can clear isRequesting when permission is granted.
        permissionDialogBuilder.onResult = (new PermissionResultCallback(permissionDialogBuilder,
                this.onResult));

        return kotlin.Unit.INSTANCE;
    }

    public PermissionRequestAction(String[] strArr, kotlin.jvm.functions.Function0<kotlin.Unit> onResult) {
        super(1);
        this.permissions = strArr;
        this.onResult = onResult;
    }
}
