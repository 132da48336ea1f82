/*
 * Touch listener for a RangeSlider that requires a non-null slider at the start and end of each
 * drag and does nothing else.
 */
package app.profile;

import com.google.android.material.slider.RangeSlider;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSliderNoOpListener implements RangeSlider.OnSliderTouchListener {

    @Override
    public final void onStartTrackingTouch(RangeSlider obj) {
        Intrinsics.checkNotNullParameter(obj, "slider");

    }

    @Override
    public final void onStopTrackingTouch(final RangeSlider obj) {
        Intrinsics.checkNotNullParameter(obj, "slider");
    }

}
