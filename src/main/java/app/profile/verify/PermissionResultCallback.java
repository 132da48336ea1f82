package app.profile.verify;

import java.util.Map;

import app.permission.PermissionDialogBuilder;

/**
 * Receives the permission result; acts only when the first argument is true.
 */
public final class PermissionResultCallback extends qu.q_2 implements pu.p_2 {
    public final pu.a_2<cu.r_2> onGranted;
    public final PermissionDialogBuilder request;

    @Override
    public final Object invoke(Object component1, Object map) {
        boolean booleanValue = (Boolean) component1;
        qu.o_2.f((Map) map, "permissionStatus");
        // When false, nothing happens: isRequesting stays true and onGranted is not called.
        if (booleanValue) {
            this.request.isRequesting = false;
            this.onGranted.invoke();
        }
        return cu.r_2.a;
    }

    public PermissionResultCallback(PermissionDialogBuilder freedom, pu.a_2<cu.r_2> onGranted) {
        super(2);
        this.request = freedom;
        this.onGranted = onGranted;
    }
}
