package app.profile.community;

import app.permission.PermissionDialogBuilder;
import app.profile.verify.PermissionRequestAction;

/**
 * Configures the builder for one permission; onGranted runs once it is granted (the one-permission
 * form of PermissionRequestAction).
 */
public final class PermissionRequest extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function1 {

    public final String permission;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onGranted;

    public PermissionRequest(String permission, kotlin.jvm.functions.Function0<kotlin.Unit> onGranted) {
        super(1);
        this.permission = permission;
        this.onGranted = onGranted;
    }

    @Override
    public Object invoke(Object builder) {
        return new PermissionRequestAction(new String[]{this.permission}, this.onGranted)
            .invoke((PermissionDialogBuilder) builder);
    }
}
