/*
 * Configures a PermissionDialogBuilder to ask only for fine location and to send the answer to a
 * LocationPermissionCallback bound to the same fragment.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.permission.PermissionDialogBuilder;

public final class LocationPermissionRequester extends Lambda implements Function1 {
    public final HomeFeedFrag fragment;

    public LocationPermissionRequester(HomeFeedFrag frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object builder) {
        // The argument must be a PermissionDialogBuilder; both fields are overwritten, so any
        // permissions or handler set on it earlier are replaced.
        PermissionDialogBuilder dialogBuilder = (PermissionDialogBuilder)builder;
        dialogBuilder.permissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        dialogBuilder.onResult = new LocationPermissionCallback(this.fragment);
        return Unit.INSTANCE;
    }
}
