// Stand-in for Google Maps (play-services-maps; the served library only works through the Google Play
// services app, which nothing provides here): OnMapReadyCallback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
