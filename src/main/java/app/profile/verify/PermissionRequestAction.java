package app.profile.verify;

import java.util.Collection;

import app.permission.PermissionDialogBuilder;

/**
 * Configures the builder: copies the permissions, marks a request in progress and installs a
 * callback that runs onResult when granted.
 */
public final class PermissionRequestAction extends qu.q_2 implements pu.l_2 {
    public final String[] permissions;
    public final pu.a_2<cu.r_2> onResult;

    @Override
    public final Object invoke(Object obj) {
        PermissionDialogBuilder permissionDialogBuilder = (PermissionDialogBuilder) obj;
        qu.o_2.f(permissionDialogBuilder, "$this$freedom");
        // The builder gets a new array built from the given permissions, not the caller's array.
        permissionDialogBuilder.permissions = (String[]) ((Collection) du.m_2.e(this.permissions)).toArray(
                new String[0]);
        permissionDialogBuilder.isRequesting = true;
        permissionDialogBuilder.resultCallback = new PermissionResultCallback(permissionDialogBuilder,
                this.onResult);

        return cu.r_2.a;
    }

    public PermissionRequestAction(String[] strArr, pu.a_2<cu.r_2> onResult) {
        super(1);
        this.permissions = strArr;
        this.onResult = onResult;
    }
}
