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

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(c = "com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment$updateLocationInMap$1$1$onSuccess$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class MapLocationUpdater extends SuspendLambda implements Function2 {
    public final Location $location;
    public final SearchFragment $fragment;
    public final GoogleMap $map;

    public MapLocationUpdater(Location location, SearchFragment searchFragment, GoogleMap mapController, Continuation<? super MapLocationUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$location = location;
        this.$fragment = searchFragment;
        this.$map = mapController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that holds the same location, fragment and map.
        return (Continuation<Unit>) (Continuation) new MapLocationUpdater(this.$location, this.$fragment, this.$map, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapLocationUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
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
        // Each fix adds a new circle and a new marker. The fragment's locationMarker refers only
        // to the latest circle.
        Circle circle = mapController.addCircle(circleSpec);
        searchFragment.setLocationMarker(circle);
        MarkerOptions markerSpec = new MarkerOptions();
        markerSpec.position(latLng);
        mapController.addMarker(markerSpec);
        // moveCamera jumps straight to the point at defaultZoom without animating.
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, searchFragment.getDefaultZoom());
        mapController.moveCamera(newLatLngZoom);
        return Unit.INSTANCE;
    }
}
