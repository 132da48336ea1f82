/*
 * Binds a feed video item to an ExoPlayer that exists while the view is attached. Attaching builds
 * a paused, muted player for the item's URL and prepares it. Detaching pauses the player, saves
 * its position and releases it. The saved position and window index survive release, so the next
 * player resumes there. One PlayerEventListener is made per holder; it is added to each new player
 * and removed on release.
 */
package app.feed;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.dashboard.listeners.LoggingViewHolder;

import app.databinding.VideoPlayerBinding2;

public final class VideoViewHolder extends LoggingViewHolder<MediaState.VideoState> {

    public final VideoPlayerBinding2 binding;
    public final HomeFeedMediaAdapter.ClickHandlers clickListener;
    public final PlayerEventListener playerListener;
    /**
     * Playback position in milliseconds, plus the media item index, saved by releasePlayer. Both
     * start at 0.
     */
    public long position;
    public int windowIndex;
    /**
     * Null after release, whether from detaching or from a playback error.
     */
    public ExoPlayer player;

    public VideoViewHolder(VideoPlayerBinding2 binding, HomeFeedMediaAdapter.ClickHandlers homeFeedMediaClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = homeFeedMediaClickListener;
        this.playerListener = new PlayerEventListener(this);
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        Log.d("VideoViewHolder", "onAttachedToWindow");
        preparePlayer(videoUrl());
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        // Paused before release, while the player is still referenced.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        releasePlayer();
        Log.d("VideoViewHolder", "onDetachedFromWindow");
    }

    private String videoUrl() {
        MediaState.VideoState videoState = item;
        String url = videoState != null ? videoState.videoUrl : null;
        // Falls back to an empty string when no item is bound or its URL is null, so
        // MediaItem.fromUri always receives a string.
        return url == null ? "" : url;
    }

    public final void preparePlayer(String url) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(binding.getRoot().getContext());
        ExoPlayer exoPlayer = new ExoPlayer.Builder(binding.getRoot().getContext())
                .setTrackSelector(trackSelector)
                .build();
        binding.playerView.setPlayer(exoPlayer);
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        // Resumes at the position and window index that releasePlayer saved last.
        exoPlayer.seekTo(windowIndex, position);
        exoPlayer.addListener(playerListener);
        // The player is prepared but paused; playback starts through setPlaybackEnabled(TRUE).
        exoPlayer.setPlayWhenReady(false);
        // Feed videos start muted; VolumeClickListener toggles the sound.
        exoPlayer.setVolume(0.0f);
        exoPlayer.prepare();
        this.player = exoPlayer;
    }

    public final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Captured first, so the next preparePlayer can seek back to this point.
            this.position = exoPlayer.getCurrentPosition();
            this.windowIndex = exoPlayer.getCurrentMediaItemIndex();
            exoPlayer.stop();
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
        }
        // Cleared even when no player existed, so callers can test player for null.
        this.player = null;
    }

    /** TRUE plays from the start (building a player if released); anything else pauses and shows the thumbnail. */
    public final void setPlaybackEnabled(Boolean play) {
        if (Boolean.TRUE.equals(play)) {
            if (this.player == null) {
                preparePlayer(videoUrl());
            }
            if (this.player != null) {
                // Seeks to 0 in the current item, so enabling always restarts the video rather
                // than resuming it.
                this.player.seekTo(this.player.getCurrentMediaItemIndex(), 0L);
                this.player.setPlayWhenReady(true);
            }
        } else {
            if (this.player != null) {
                this.player.setPlayWhenReady(false);
            }
            this.binding.ivThumbnail.setVisibility(View.VISIBLE);
        }
    }
}
