package app.feed;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.listeners.LoggingViewHolder;

import app.databinding.ShapeImageBinding2;

public final class AudioViewHolder extends LoggingViewHolder<MediaState.SourceUpdate> {
    /**
     * Set from outside; VideoTimeoutTimer releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public final ShapeImageBinding2 binding;

    public AudioViewHolder(ShapeImageBinding2 binding) {
        super(binding.e);
        Intrinsics.checkNotNullExpressionValue(binding.e, "binding.root");
        this.binding = binding;
    }

    /**
     * Both overrides only delegate to the superclass.
     */
    @Override
    public final void logAttach() {
        super.logAttach();
    }

    @Override
    public final void logDetach() {
        super.logDetach();
    }
}
