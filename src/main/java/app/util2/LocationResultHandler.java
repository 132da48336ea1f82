/*
 * Callback that passes a non-null Location to the owner's locationCallback.onLocationResult and
 * otherwise calls owner.onNoLocation, then returns Unit. The argument must be a Location or null,
 * or the cast throws.
 */
package app.util2;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationResultHandler extends Lambda implements Function1 {
    public final LocationProvider owner;

    public LocationResultHandler(LocationProvider locationProvider) {
        super(1);
        this.owner = locationProvider;
    }

    @Override
    public final Object invoke(Object p0) {
        Location location = (Location) p0;
        if (location != null) {
            this.owner.locationCallback.onLocationResult(location);
        } else {
            this.owner.onNoLocation();
        }
        return Unit.INSTANCE;
    }
}
