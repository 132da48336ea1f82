/*
 * Holds the widgets of a filter screen: a price RangeSlider, a rating Slider, five buttons, four
 * check boxes, two tab bars, a list, a map, a search field and the labels and panels around them.
 * The constructor assigns every view once, and the fields are final, so the set never changes
 * afterwards. Bound data is kept apart: a click listener and a DashboardVM sit in public fields,
 * while the filter list and selected filter have abstract setters for a concrete subclass. One
 * TextView is published under two names, so resultCountText and tvStateNames always hold the same
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ItemBinder;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.util.CustomBorderedTextField;

import java.util.ArrayList;

public abstract class FilterScreenBinding extends ViewDataBinding {

    public final RangeSlider priceSlider;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final TextView headerText;

    public final MaterialCheckBox firstCheckBox;

    public final MaterialCheckBox secondCheckBox;

    public final MaterialCheckBox thirdCheckBox;

    public final MaterialCheckBox fourthCheckBox;

    public final TabLayout tabLayout;

    public final RecyclerView recyclerView;

    public final MaterialCardView cardView;

    public final LinearLayout contentLayout;

    public final FrameLayout frameContainer;

    public final ImageView iconImage;

    public final ImageView closeImage;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final MapView mapView;

    public final TabLayout sortTabs;

    public final LinearLayout bottomPanel;

    public final ScrollView scrollView;

    public final Slider ratingSlider;

    public final MaterialButtonToggleGroup toggleGroup;

    public final TextView minLabel;

    public final MaterialButton applyButton;

    public final TextView maxLabel;

    public final CustomBorderedTextField searchField;

    public final TextView emptyText;

    /**
     * Also reachable as tvStateNames; setting text or visibility through either field changes this
     * one view.
     */
    public final TextView resultCountText;
    /** The same view under the name the state filter reads (tv_state_names). */
    public final TextView tvStateNames;

    public View.OnClickListener clickListener;

    public DashboardVM viewModel;

    /**
     * Raw ArrayList, so the element type is unchecked and readers must cast each element
     * themselves.
     */
    public ArrayList filterList;

    public ItemBinder selectedFilter;

    /**
     * Arguments must follow this exact order; many share a type (five TextViews, five
     * MaterialButtons, four check boxes, four LinearLayouts, two TabLayouts), so a swapped
     * argument still compiles and binds the wrong widget.
     */
    public FilterScreenBinding(Object bindingComponent, View root, RangeSlider priceSlider, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, TextView headerText, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox, MaterialCheckBox thirdCheckBox, MaterialCheckBox fourthCheckBox, TabLayout tabLayout, RecyclerView recyclerView, MaterialCardView cardView, LinearLayout contentLayout, FrameLayout frameContainer, ImageView iconImage, ImageView closeImage, LinearLayout leftPanel, LinearLayout rightPanel, MapView mapView, TabLayout sortTabs, LinearLayout bottomPanel, ScrollView scrollView, Slider ratingSlider, MaterialButtonToggleGroup toggleGroup, TextView minLabel, MaterialButton applyButton, TextView maxLabel, CustomBorderedTextField searchField, TextView emptyText, TextView resultCountText) {
        // Passes 3 to the base with the root and component, where the other bindings in this
        // package pass 0, 1 or 5.
        super(3, root, bindingComponent);
        this.priceSlider = priceSlider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.headerText = headerText;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.mapView = mapView;
        this.sortTabs = sortTabs;
        this.bottomPanel = bottomPanel;
        this.scrollView = scrollView;
        this.ratingSlider = ratingSlider;
        this.toggleGroup = toggleGroup;
        this.minLabel = minLabel;
        this.applyButton = applyButton;
        this.maxLabel = maxLabel;
        this.searchField = searchField;
        this.emptyText = emptyText;
        this.resultCountText = resultCountText;
        // An alias, not a second widget: tvStateNames receives the same reference as
        // resultCountText, so no separate view is supplied for it.
        this.tvStateNames = resultCountText;
    }

    /**
     * Implemented by a concrete subclass; takes the same ItemBinder type as the public
     * selectedFilter field.
     */
    public abstract void setSelectedFilter(ItemBinder selectedFilter);

    /**
     * Takes the same raw ArrayList type as the filterList field, so it carries no element type
     * either.
     */
    public abstract void setFilterList(ArrayList filterList);
}
