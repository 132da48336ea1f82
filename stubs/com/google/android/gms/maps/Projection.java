// Stand-in for Google Maps (play-services-maps needs the Google Play services app): Projection, the
// map area a camera shows on a view of the given size (dp).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;
    private static final double METERS_PER_DEGREE = EARTH_CIRCUMFERENCE_M / 360.0;

    private final VisibleRegion region;

    Projection(CameraPosition camera, float widthDp, float heightDp) {
        double lat = camera.target.latitude;
        double cos = Math.max(0.01, Math.cos(Math.toRadians(lat)));
        double metersPerDp = EARTH_CIRCUMFERENCE_M * cos / (256.0 * Math.pow(2, camera.zoom));
        double halfLat = heightDp / 2.0 * metersPerDp / METERS_PER_DEGREE;
        double halfLng = widthDp / 2.0 * metersPerDp / (METERS_PER_DEGREE * cos);
        double lng = camera.target.longitude;
        region = new VisibleRegion(new LatLng(lat - halfLat, lng - halfLng), new LatLng(lat - halfLat, lng + halfLng),
                new LatLng(lat + halfLat, lng - halfLng), new LatLng(lat + halfLat, lng + halfLng));
    }

    public VisibleRegion getVisibleRegion() {
        return region;
    }
}
