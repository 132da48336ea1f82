/*
 * Receives the result of a location permission request. On a grant it builds a LocationProvider
 * for the fragment's activity with a HomeLocationCallback and stores it on the fragment; on a
 * denial it does nothing and returns Unit.
 */
package app.dashboard.listeners;

import androidx.fragment.app.FragmentActivity;

import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util2.LocationProvider;

public final class LocationPermissionCallback extends Lambda implements Function2 {
    public final HomeFeedFrag fragment;

    public LocationPermissionCallback(HomeFeedFrag frag) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object granted, Object permissionStatus) {
        // Unboxing throws NullPointerException if the first argument is null; the second argument
        // is never read.
        boolean isGranted = (Boolean)granted;
        if (isGranted) {
            HomeFeedFrag frag = this.fragment;
            FragmentActivity activity = frag.requireActivity();
            HomeLocationCallback callback = new HomeLocationCallback(frag);
            LocationProvider locationProvider = new LocationProvider(activity, callback);

            frag.setResultDispatcher(locationProvider);
        }
        return Unit.INSTANCE;
    }
}
