/*
 * Touch listener for a Slider that requires a non-null slider at the start and end of each drag
 * and does nothing else.
 */
package app.profile;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderNoOpListener implements Slider.OnSliderTouchListener {

    @Override
    public final void onStartTrackingTouch(final Slider slider) {

        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    @Override
    public final void onStopTrackingTouch(final Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }


}
