package app.feed;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.listeners.LoggingViewHolder;

import app.databinding.VideoPlayerBinding2;

import wi.DefaultTrackSelector;

import xg.j1_2;
import xg.q_2;
import xg.r0_2;

/**
 * Holds at most one player. position and windowIndex outlive each release, so the next prepare
 * gets them back.
 */
public final class VideoViewHolder extends LoggingViewHolder<MediaState.VideoState> {

    public final VideoPlayerBinding2 binding;
    public final HomeFeedMediaAdapter.ClickHandlers clickListener;
    public final PlayerEventListener playerListener;
    public long position;
    public int windowIndex;
    public r0_2 player;

    public VideoViewHolder(VideoPlayerBinding2 binding, HomeFeedMediaAdapter.ClickHandlers homeFeedMediaClickListener) {
        super(binding.e);
        Intrinsics.checkNotNullParameter(homeFeedMediaClickListener, "homeFeedMediaClickListener");
        Intrinsics.checkNotNullExpressionValue(binding.e, "binding.root");
        this.binding = binding;
        this.clickListener = homeFeedMediaClickListener;
        this.playerListener = new PlayerEventListener(this);
    }

    @Override
    public final void logAttach() {
        // A player is built on every attach and released on every detach.
        Log.d("VideoViewHolder", "onAttachedToWindow: Robin----");
        MediaState.VideoState videoState = item;
        String url = videoState != null ? videoState.videoUrl : null;
        this.preparePlayer(url == null ? "" : url);
    }

    @Override
    public final void logDetach() {
        // Called before releasePlayer, while the player is still referenced.
        r0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.B(false);
        }

        this.releasePlayer();
        Log.d("VideoViewHolder", "onDetachedFromWindow: Robin----");
    }

    public final void preparePlayer(String url) {
        VideoPlayerBinding2 videoPlayerBinding = this.binding;
        // Each prepare makes a fresh track selector and player from the root view's context.
        DefaultTrackSelector videoTrackSelect = new DefaultTrackSelector(videoPlayerBinding.e.getContext());
        DefaultTrackSelector.c_2.a_2 parametersBuilder = videoTrackSelect.j();
        parametersBuilder.k();
        videoTrackSelect.r(new DefaultTrackSelector.c_2(parametersBuilder));
        q_2.b_2 playerBuilder = new q_2.b_2(videoPlayerBinding.e.getContext());
        playerBuilder.b(videoTrackSelect);
        r0_2 simpleExoPlayer = playerBuilder.a();
        videoPlayerBinding.playerView.setPlayer(simpleExoPlayer);
        simpleExoPlayer.Q(j1_2.a(url));
        // Passes back the position and window index that releasePlayer saved last.
        simpleExoPlayer.j(this.windowIndex, this.position);
        simpleExoPlayer.y(playerListener);
        simpleExoPlayer.B(false);
        simpleExoPlayer.f(0.0f);
        simpleExoPlayer.a();
        this.player = simpleExoPlayer;
    }

    /**
     * Also called from PlayerEventListener on a player error.
     */
    public final void releasePlayer() {
        r0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            // Read before the other calls, so the saved values come from the live player.
            this.position = exoPlayer.getCurrentPosition();
            this.windowIndex = exoPlayer.N();
            exoPlayer.l();
            // Removes playerListener, which preparePlayer added with y.
            exoPlayer.A(playerListener);
            exoPlayer.x0();
        }
        // Always null afterwards, so setPlaybackEnabled(TRUE) will build a new player.
        this.player = null;
    }

    public final void setPlaybackEnabled(Boolean play) {
        r0_2 exoPlayer;
        if (Intrinsics.areEqual(play, Boolean.TRUE)) {
            // A holder whose player was released builds a new one on play.
            if (this.player == null) {
                String url;
                MediaState.VideoState videoState = item;
                url = videoState != null ? videoState.videoUrl : null;
                this.preparePlayer(url == null ? "" : url);
            }
            exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.j0(0L, exoPlayer.N(), 5, false);
            }
            exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.B(true);
            }
            exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.B(true);
            }
        } else {
            exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.B(false);
            }
            // The thumbnail is shown again (0 is View.VISIBLE) whenever playback is turned off.
            this.binding.ivThumbnail.setVisibility(0);
        }
    }
}
