package app.profile;

import com.google.android.material.slider.Slider;

import app.util3.Intrinsics;

public final class SliderNoOpListener implements com.google.android.material.slider.b_2 {

    /**
     * Both callbacks only cast; anything but a Slider throws ClassCastException.
     */
    @Override
    public final void a(final Object slider) {

        Intrinsics.f((Slider) slider, "slider");
    }

    @Override
    public final void b(final Object slider) {
        Intrinsics.f((Slider) slider, "slider");
    }


}
