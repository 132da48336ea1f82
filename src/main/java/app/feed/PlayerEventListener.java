/*
 * Reacts to one VideoViewHolder's ExoPlayer. Every playback state change is logged. Reaching the
 * end runs the holder's secondary click handler and shows the thumbnail again. A playback error
 * releases the player and then runs that same handler.
 */
package app.feed;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Acts only on playback state changes and errors of a feed video.
 */
public final class PlayerEventListener implements Player.Listener {
    public final VideoViewHolder holder;

    public PlayerEventListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String state;
        // The padded labels keep log lines aligned. Any other value is logged as unknown.
        if (playbackState == Player.STATE_IDLE) {
            state = "ExoPlayer.STATE_IDLE      -";
        } else if (playbackState == Player.STATE_BUFFERING) {
            state = "ExoPlayer.STATE_BUFFERING -";
        } else if (playbackState == Player.STATE_READY) {
            state = "ExoPlayer.STATE_READY     -";
        } else if (playbackState == Player.STATE_ENDED) {
            // Only the ended state has side effects: the secondary handler runs and the thumbnail
            // is shown again.
            holder.clickListener.getOnSecondaryClick().invoke();
            holder.binding.ivThumbnail.setVisibility(View.VISIBLE);
            state = "ExoPlayer.STATE_ENDED     -";
        } else {
            state = "UNKNOWN_STATE             -";
        }
        Log.d("VideoViewHolder", "onPlaybackStateChanged: " + state);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // The player is released first, so the position and window index are saved from the failed
        // player and the holder's player is null when the handler runs.
        holder.releasePlayer();
        holder.clickListener.getOnSecondaryClick().invoke();
    }
}
