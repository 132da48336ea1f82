package app.profile;

import com.google.android.material.slider.RangeSlider;

import app.util3.Intrinsics;

public final class RangeSliderNoOpListener implements com.google.android.material.slider.b_2 {

    /**
     * Both callbacks only cast; anything but a RangeSlider throws ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        Intrinsics.f((RangeSlider) obj, "slider");

    }

    @Override
    public final void b(final Object obj) {
        Intrinsics.f((RangeSlider) obj, "slider");
    }

}
