/*
 * Writes the slider's current value as a whole number into the distance label through the tv_32km
 * string on every change, whether or not the user made it.
 */
package app.profile;

import com.google.android.material.slider.Slider;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.view.DiscoveryAct;

import app.databinding.SliderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryDistanceListener implements Slider.OnChangeListener
{

    public final DiscoveryAct activity;

    public DiscoveryDistanceListener(
            final DiscoveryAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(final Slider slider, final float f, final boolean fromUser)
    {

        final DiscoveryAct act = this.activity;

        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");

        // The cast truncates toward zero, so 32.9 is shown as 32.
        final int value = (int) f;

        final SliderBinding binding = act.getBinding();

        final String getString = act.getString(R.string.tv_32km, String.valueOf(value));
        binding.valueText.setText(getString);
    }
}
