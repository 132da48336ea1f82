/*
 * Touch listener for one content cell that turns single and double taps into content clicks on the
 * owning ContentViewHolder's click handler. Both paths pass the content, the item the holder's
 * lookup returns for the stored position, and the cell's content view, differing only in the last
 * boolean.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.content.Context;

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.core.views.DoubleTapTouchListener;
import com.quadarix.bobblesdk.cre_ui.databinding.ContentItemBinding;

public final class ContentTouchListener extends DoubleTapTouchListener {
    public final BobbleContent content;
    public final ContentItemBinding binding;
    public final ContentViewHolder holder;
    public final int position;

    public ContentTouchListener(ContentViewHolder contentViewHolder, BobbleContent bobbleContent, int position, ContentItemBinding contentItemBinding, Context context) {
        super(context);
        this.holder = contentViewHolder;
        this.content = bobbleContent;
        this.position = position;
        this.binding = contentItemBinding;
    }

    @Override
    public void onClick() {
        // The item is looked up when the tap happens, not when the listener is built, so it
        // reflects what the lookup returns for this position at that moment; a single tap passes
        // FALSE.
        this.holder.clickHandler.onContentClick(this.content, this.holder.itemLookup.invoke(Integer.valueOf(this.position)), this.binding.contentView, Boolean.FALSE);
    }

    @Override
    public void onDoubleTap() {
        // A double tap passes TRUE as the last argument.
        this.holder.clickHandler.onContentClick(this.content, this.holder.itemLookup.invoke(Integer.valueOf(this.position)), this.binding.contentView, Boolean.TRUE);
    }
}
