/*
 * Pairs an image binding with a view holder whose item type is MediaState.ImageState. The
 * binding's root becomes the item view.
 */
package app.feed;

import app.dashboard.listeners.LoggingViewHolder;

import app.databinding.AbstractImageBinding;

public final class ImageViewHolder extends LoggingViewHolder<MediaState.ImageState> {
    public final AbstractImageBinding binding;

    public ImageViewHolder(AbstractImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
