package app.search;

import android.location.Location;

import app.util2.LocationProvider;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;


import logging.Logger2;

import com.google.android.gms.maps.GoogleMap;

/**
 * Forwards each location fix to the map on the main thread.
 */
public final class LocationUpdateCallback implements LocationProvider.LocationListener {
    public final SearchFragment fragment;
    public final GoogleMap map;

    public LocationUpdateCallback(SearchFragment searchFragment, GoogleMap mapController) {
        this.fragment = searchFragment;
        this.map = mapController;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        SearchFragment searchFragment = this.fragment;
        // Every fix is drawn on the main thread, so frequent updates redraw the map repeatedly.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new MapLocationUpdater(location, searchFragment, this.map));
    }

    @Override
    public final void onLocationError(LocationProvider.LocationError locationError) {
        // Failures are only logged, and the map keeps its previous state.
        Logger2.error("error: OnFailed location - " + locationError);
    }
}
