/*
 * View holder for a text pair that colors only the subtitle view with the display config's header
 * color, once, at construction.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.TextViewPairBinding;
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView;

public final class HeaderTitleViewHolder extends BindingViewHolder<TextViewPairBinding> {
    public HeaderTitleViewHolder(ContentRecommendationView.DisplayConfig displayConfig, TextViewPairBinding textViewPairBinding) {
        super(textViewPairBinding);
        textViewPairBinding.subtitleView.setTextColor(displayConfig.getHeaderColor());
    }
}
