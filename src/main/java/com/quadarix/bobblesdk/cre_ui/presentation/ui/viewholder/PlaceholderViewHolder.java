/*
 * View holder for a placeholder view pair that keeps a UiProperty and paints the first view's
 * background with the display config's placeholder color.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.ViewPairBinding;
import com.quadarix.bobblesdk.cre_ui.presentation.model.UiProperty;
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView;

public final class PlaceholderViewHolder extends BindingViewHolder<ViewPairBinding> {
    public final UiProperty uiProperty;

    public PlaceholderViewHolder(ContentRecommendationView.DisplayConfig displayConfig, ViewPairBinding viewPairBinding, UiProperty uiProperty) {
        super(viewPairBinding);
        this.uiProperty = uiProperty;
        GradientDrawable gradientDrawable = null;
        // Colored only when the background is a GradientDrawable; any other background is left as
        // it is, and the second view is not touched here.
        Drawable background = viewPairBinding.firstView.getBackground();
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
        }
        if (gradientDrawable != null) {
            gradientDrawable.setColor(displayConfig.getPlaceholderColor());
        }
    }
}
