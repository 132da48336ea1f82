/*
 * On any move of the range slider, it formats both thumb values as whole numbers and stores them
 * as the fragment's minimum and maximum age strings, then shows both in the label. Values are read
 * from the slider rather than from the float argument, so both thumbs are current.
 */
package app.search;

import com.google.android.material.slider.RangeSlider;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class PriceRangeChangeListener implements com.google.android.material.slider.RangeSlider.OnChangeListener {

    public final SearchFragment fragment;

    public PriceRangeChangeListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.RangeSlider rangeSlider, float f, boolean fromUser) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rangeSlider, "rangeSlider");
        List<Float> values = rangeSlider.getValues();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "rangeSlider.values");
        // The "##" pattern with US symbols prints no decimals or grouping and rounds half-even, so
        // 18.5 becomes "18" and 19.5 becomes "20".
        String minValue = new DecimalFormat("##", new DecimalFormatSymbols(Locale.US)).format(values.get(0));
        searchFragment.minAge = minValue.toString();
        String maxValue = new DecimalFormat("##", new DecimalFormatSymbols(Locale.US)).format(values.get(1));
        searchFragment.maxAge = maxValue.toString();
        searchFragment.getBinding().minLabel.setText(searchFragment.getString(R.string.tv_between, minValue, maxValue));
    }
}
