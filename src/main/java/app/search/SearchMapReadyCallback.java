/*
 * Once the map is ready, stores it on the search fragment and turns off all gestures, zoom
 * controls and the map toolbar, so the map only displays. It then creates the fragment's location
 * provider with a callback bound to this map.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;
import app.util2.LocationProvider;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMapReadyCallback implements OnMapReadyCallback {
    public final SearchFragment fragment;

    public SearchMapReadyCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // The map is stored first because the settings calls below read it back from the fragment.
        searchFragment.googleMap = map;
        UiSettings settings = map.getUiSettings();
        settings.setAllGesturesEnabled(false);
        GoogleMap googleMap = searchFragment.googleMap;
        UiSettings settings2 = googleMap.getUiSettings();
        settings2.setZoomControlsEnabled(false);
        GoogleMap googleMap2 = searchFragment.googleMap;
        UiSettings settings3 = googleMap2.getUiSettings();
        settings3.setMapToolbarEnabled(false);
        FragmentActivity requireActivity = searchFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The fragment must be attached here, since requireActivity throws if it is not.
        searchFragment.locationProvider = new LocationProvider(requireActivity, new LocationUpdateCallback(searchFragment, map));
    }
}
