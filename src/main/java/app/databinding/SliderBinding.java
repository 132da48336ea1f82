/*
 * Exposes a range slider, a single slider, two lists, a container, a close icon and three text
 * views as final fields, plus public slots for a DashboardVM, an interest ItemBinder, an item list
 * and a click listener. Subclasses must implement the setters for the interest listener and the
 * items.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;

import java.util.ArrayList;

public abstract class SliderBinding extends ViewDataBinding {
    public final RangeSlider rangeSlider;
    public final RecyclerView chipList;
    public final FrameLayout sliderContainer;
    public final AppCompatImageView closeIcon;
    public final RecyclerView suggestionList;
    public final Slider slider;
    public final TextView minText;
    public final TextView maxText;
    public final TextView valueText;
    public DashboardVM viewModel;
    public ItemBinder interestListener;
    /**
     * A raw ArrayList, so the type of its elements is not checked here.
     */
    public ArrayList items;
    public View.OnClickListener clickListener;

    public SliderBinding(Object obj, View view, RangeSlider rangeSlider, RecyclerView chipList, FrameLayout sliderContainer, AppCompatImageView closeIcon, RecyclerView suggestionList, Slider slider, TextView minText, TextView maxText, TextView valueText) {
        // Passes 2 to the base, as DashboardBinding2 does.
        super(2, view, obj);
        this.rangeSlider = rangeSlider;
        this.chipList = chipList;
        this.sliderContainer = sliderContainer;
        this.closeIcon = closeIcon;
        this.suggestionList = suggestionList;
        this.slider = slider;
        this.minText = minText;
        this.maxText = maxText;
        this.valueText = valueText;
    }

    public abstract void setInterestListener(ItemBinder interestListener);

    public abstract void setItems(ArrayList items);
}
