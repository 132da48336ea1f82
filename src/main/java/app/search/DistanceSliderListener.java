package app.search;

import android.os.RemoteException;

import com.google.android.material.slider.Slider;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Updates the stored distance, the label and the marker circle as the distance slider moves.
 */
public final class DistanceSliderListener implements com.google.android.material.slider.Slider.OnChangeListener {
    public final SearchFragment fragment;

    public DistanceSliderListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider obj, float f, boolean fromUser) {
        Slider slider = (Slider) obj;
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
        searchFragment.searchDistance = String.valueOf(pa.g_2.c(f));
        // The label shows the value cut toward zero, so 12.7 is shown as 12.
        searchFragment.getBinding().emptyText.setText(searchFragment.getString(R.string.tv_32km, String.valueOf((int) f)));
        lk.c_2 circle = searchFragment.locationMarker;
        // With no marker yet, only the stored distance and the label change.
        if (circle != null) {
            // Radius in metres from the kilometre value
            double radius = ((double) pa.g_2.c(f)) * 1000;
            try {
                circle.a.zzr(radius);
            } catch (RemoteException e) {
                throw new lk.g_2(e);
            }
            searchFragment.adjustZoomToMarker(circle, searchFragment.getVisibleRadius());
        }
        searchFragment.getVisibleRadius();
    }
}
