/*
 * Holds a video card's MaterialCardView, mute and play images and an ExoPlayer PlayerView,
 * assigned in the constructor, which passes 0 with the root and component to ViewDataBinding.
 * Muted and playing are nullable Boolean fields with abstract setters left to a concrete subclass,
 * so null is a possible third state besides true and false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final AppCompatImageView muteButton;

    public final AppCompatImageView playButton;

    public final PlayerView playerView;

    public Boolean muted;

    public Boolean playing;

    public VideoCardBinding(Object bindingComponent, View root, MaterialCardView cardView, AppCompatImageView muteButton, AppCompatImageView playButton, PlayerView playerView) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.muteButton = muteButton;
        this.playButton = playButton;
        this.playerView = playerView;
    }

    public abstract void setMuted(Boolean muted);

    public abstract void setPlaying(Boolean playing);
}
