/*
 * View holder for a view-more row with a single button. The constructor sizes the button and
 * styles its stroke, fill and text from the display config. load sends the bound item through
 * onViewMoreClick by way of ViewMoreClickLambda, so it needs viewMoreItem to be set first.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.AppCompatButton;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.ViewMoreItemBinding;
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView;
import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

import enums.EnumValues;

public final class ViewMoreViewHolder extends BindingViewHolder<ViewMoreItemBinding> {
    public static final int DEFAULT_STATE = 0;
    public final ViewMoreClickCallback onViewMoreClick;
    public final ViewMoreLoadCallback onViewMoreLoad;
    /**
     * Null until set from outside; while it is null, load does nothing.
     */
    public ListItem.ViewMoreItem viewMoreItem;

    // Maps the view-more state ordinal to its switch case
    public static final class WhenMappings {
        /**
         * Each entry at index i selects case i + 1, so the three entries give cases 1, 2 and 3.
         */
        public static final int[] SWITCH_MAPPING;

        static {
            int[] mapping = new int[EnumValues.values(3).length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            SWITCH_MAPPING = mapping;
        }
    }

    public ViewMoreViewHolder(ViewMoreItemBinding binding, ContentRecommendationView.DisplayConfig displayConfig, ViewMoreLoadCallback onViewMoreLoad, ViewMoreClickCallback onViewMoreClick) {
        super(binding);
        this.onViewMoreLoad = onViewMoreLoad;
        this.onViewMoreClick = onViewMoreClick;
        boolean hasCustomWidth = true;
        // A width of -1.0f leaves the layout's own width in place. Any other value is truncated to
        // whole pixels, for example 120.7f becomes 120.
        if (displayConfig.getViewMoreButtonWidth() == -1.0f) {
            hasCustomWidth = false;
        }
        AppCompatButton appCompatButton = binding.viewMoreButton;
        if (hasCustomWidth) {
            appCompatButton.getLayoutParams().width = (int) displayConfig.getViewMoreButtonWidth();
        }
        int viewMoreStrokeColor = displayConfig.getViewMoreStrokeColor();
        int viewMoreButtonColor = displayConfig.getViewMoreButtonColor();
        GradientDrawable drawable = null;
        // Stroke and fill are set only if the background is a LayerDrawable with a
        // GradientDrawable rectangle layer; otherwise the button keeps its drawable's colors.
        Drawable background = getBinding().viewMoreButton.getBackground();
        LayerDrawable layerDrawable = background instanceof LayerDrawable ? (LayerDrawable) background : null;
        if (layerDrawable != null) {
            Drawable rectangle = layerDrawable.findDrawableByLayerId(R.id.rectangle);
            if (rectangle instanceof GradientDrawable) {
                drawable = (GradientDrawable) rectangle;
            }
            if (drawable != null) {
                // getDimension returns pixels as a float, and the cast truncates it, so a 1.5 px
                // dimension gives a 1 px stroke.
                drawable.setStroke((int) getBinding().root.getContext().getResources().getDimension(R.dimen.cre_view_more_background_stroke), viewMoreStrokeColor);
                drawable.setColor(viewMoreButtonColor);
            }
        }
        // The label uses the primary color rather than the button color, so text and fill are
        // styled independently.
        appCompatButton.setTextColor(displayConfig.getPrimaryColor());
    }

    /**
     * The row came into view: reports its item through onViewMoreClick.
     */
    public final void load() {
        // The field is read once, so the null check and the lambda see the same item.
        ListItem.ViewMoreItem item = this.viewMoreItem;
        if (item != null) {
            new ViewMoreClickLambda(this, item).invoke();
        }
    }
}
