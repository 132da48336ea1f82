/*
 * Updates the discovery screen's age label whenever the range slider moves, formatting both thumb
 * values as whole numbers into the tv_age_between string. The float passed in is ignored, and the
 * values are read again from the slider.
 */
package app.profile;

import com.google.android.material.slider.RangeSlider;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.view.DiscoveryAct;

import app.databinding.SliderBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.List;

public final class DiscoveryAgeRangeListener implements RangeSlider.OnChangeListener {

    public final DiscoveryAct activity;

    public DiscoveryAgeRangeListener(
        final DiscoveryAct activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(final RangeSlider slider, final float f, final boolean fromUser) {

        final DiscoveryAct act = this.activity;

        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(slider, "rangeSlider");

        // The slider must have at least two values, the lower thumb first; with fewer, get(1)
        // throws.
        final List<Float> values = slider.getValues();
        Intrinsics.checkNotNullExpressionValue(values, "rangeSlider.values");

        // The "##" pattern drops the fraction using half-even rounding, so 18.6 gives "19" and
        // 18.5 gives "18".
        final String bottomValue = new DecimalFormat("##").format(values.get(0));
        final String topValue = new DecimalFormat("##").format(values.get(1));

        final SliderBinding binding = act.getBinding();

        String getString = act.getString(R.string.tv_age_between, bottomValue, topValue);
        binding.minText.setText(getString);
    }
}
