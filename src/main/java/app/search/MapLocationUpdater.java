package app.search;

import android.location.Location;

import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Draws one location fix on the search map (main thread): stores the position, adds a 1 km ring
 * and a marker, and moves the camera there.
 */
public final class MapLocationUpdater implements Runnable {
    public final Location $location;
    public final SearchFragment $fragment;
    public final GoogleMap $map;

    public MapLocationUpdater(Location location, SearchFragment searchFragment, GoogleMap mapController) {
        this.$location = location;
        this.$fragment = searchFragment;
        this.$map = mapController;
    }

    @Override
    public final void run() {
        // Posted work outlives nothing: a fragment that has left its activity draws no more.
        if (!this.$fragment.isAdded()) {
            return;
        }
        LatLng latLng = new LatLng(this.$location.getLatitude(), this.$location.getLongitude());
        SearchFragment searchFragment = this.$fragment;
        // currentLatLng is stored before any map call, so it is updated even if drawing later
        // throws.
        searchFragment.setCurrentLatLng(latLng);
        // 1 km circle around the current position
        CircleOptions circleSpec = new CircleOptions();
        circleSpec.center(latLng);
        // The radius is in metres, so 1000.0 draws the 1 km ring. The stroke is 1.5 px wide.
        circleSpec.radius(1000.0d);
        // requireContext throws if the fragment is no longer attached when the coroutine runs.
        circleSpec.strokeColor(ContextCompat.getColor(searchFragment.requireContext(), R.color.solid_purple));
        circleSpec.strokeWidth(1.5f);
        circleSpec.fillColor(ContextCompat.getColor(searchFragment.requireContext(), R.color.purple_bg));
        GoogleMap mapController = this.$map;
        // Each fix replaces the previous circle and marker, the only things drawn on this map.
        // The fragment's locationMarker refers to the current circle.
        mapController.clear();
        Circle circle = mapController.addCircle(circleSpec);
        searchFragment.setLocationMarker(circle);
        MarkerOptions markerSpec = new MarkerOptions();
        markerSpec.position(latLng);
        mapController.addMarker(markerSpec);
        // moveCamera jumps straight to the point at defaultZoom without animating.
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, searchFragment.getDefaultZoom());
        mapController.moveCamera(newLatLngZoom);
    }
}
