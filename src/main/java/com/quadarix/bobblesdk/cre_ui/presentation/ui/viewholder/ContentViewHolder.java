/*
 * View holder for one content cell. It keeps the rendering context, item lookup and click handler
 * that ContentTouchListener reads, plus a placeholder drawable colored from the display config.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext;
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.ContentItemBinding;
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView;

public final class ContentViewHolder extends BindingViewHolder<ContentItemBinding> {
    /**
     * Each marker is a distinct Object, so a payload matches only when it is this exact instance.
     */
    public static final Object PAYLOAD_IMAGE = new Object();
    public static final Object PAYLOAD_PLACEHOLDER = new Object();
    public final ContentClickHandler clickHandler;
    public final ItemLookup itemLookup;
    /**
     * Built once per holder from the placeholder color, so a later color change reaches only newly
     * created holders.
     */
    public final ColorDrawable placeholder;
    /**
     * Not set in the constructor, so it stays null until assigned elsewhere.
     */
    public ProgressBar progressBar;
    public final ContentRenderingContext renderingContext;

    public ContentViewHolder(ContentItemBinding binding, ContentRecommendationView.DisplayConfig displayConfig, ContentRenderingContext contentRenderingContext, ItemLookup itemLookup, ContentClickHandler clickHandler) {
        super(binding);
        this.renderingContext = contentRenderingContext;
        this.itemLookup = itemLookup;
        this.clickHandler = clickHandler;
        this.placeholder = new ColorDrawable(displayConfig.getPlaceholderColor());
    }
}
