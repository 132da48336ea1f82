package app.feed;

import android.media.MediaPlayer;

import app.dashboard.listeners.LoggingViewHolder;

import app.databinding.ShapeImageBinding2;

public final class AudioViewHolder extends LoggingViewHolder<MediaState.SourceUpdate> {
    /**
     * Set by the adapter when it starts playback; VideoTimeoutTimer releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public final ShapeImageBinding2 binding;

    public AudioViewHolder(ShapeImageBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
