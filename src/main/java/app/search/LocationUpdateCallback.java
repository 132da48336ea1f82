package app.search;

import android.location.Location;

import androidx.camera.view.CoroutineUtils;

import app.util2.LocationProvider;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import logging.Logger2;

import map.lifecycle.MapController;

/**
 * Forwards each location fix to the map on the fragment's lifecycle scope.
 */
public final class LocationUpdateCallback implements LocationProvider.LocationListener {
    public final SearchFragment fragment;
    public final MapController map;

    public LocationUpdateCallback(SearchFragment searchFragment, MapController mapController) {
        this.fragment = searchFragment;
        this.map = mapController;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        SearchFragment searchFragment = this.fragment;
        // Every fix launches a new coroutine, so frequent updates redraw the map repeatedly.
        BuildersKt.launch$default(CoroutineUtils.getOrCreateLifecycleScope(searchFragment), null, 0, new MapLocationUpdater(location, searchFragment, this.map, null), 3);
    }

    @Override
    public final void onLocationError(LocationProvider.LocationError locationError) {
        // Failures are only logged, and the map keeps its previous state.
        Logger2.error("error: OnFailed location - " + locationError);
    }
}
