/*
 * Keeps the search distance in step with the slider. Each value change stores the rounded value as
 * a string on the fragment and shows it in the label. When a location circle exists, it also
 * resizes the circle and adjusts the map zoom to fit it.
 */
package app.search;

import com.google.android.gms.maps.model.Circle;

import com.google.android.material.slider.Slider;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class DistanceSliderListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final SearchFragment fragment;

    public DistanceSliderListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider slider, float f, boolean fromUser) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
        searchFragment.setSearchDistance(String.valueOf(kotlin.math.MathKt.roundToInt(f)));
        searchFragment.getBinding().emptyText.setText(searchFragment.getString(R.string.tv_32km, String.valueOf((int) f)));
        Circle circle = searchFragment.getLocationMarker();
        if (circle != null) {
            // Radius in metres from the kilometre value
            double radius = ((double) kotlin.math.MathKt.roundToInt(f)) * 1000;
            circle.setRadius(radius);
            searchFragment.adjustZoom(circle, searchFragment.getVisibleRadius());
        }
        searchFragment.getVisibleRadius();
    }
}
