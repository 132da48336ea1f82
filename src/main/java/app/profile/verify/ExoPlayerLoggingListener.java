/*
 * Player.Listener for ExoPlayer that writes a Logger2 entry in exactly two cases: on a playback
 * state change and on a playback error. All remaining callbacks are overridden with empty bodies,
 * so those events have no effect here.
 */
package app.profile.verify;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;

import java.util.List;

import logging.Logger2;



public final class ExoPlayerLoggingListener implements Player.Listener {
    @Override
    public final void onTimelineChanged(Timeline x2_2, int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters h2_2) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo d_2, Player.PositionInfo d_22, int i) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    /**
     * Empty: an error is logged only through onPlayerError, and a cleared error writes nothing.
     */
    @Override
    public final void onPlayerErrorChanged(com.google.android.exoplayer2.PlaybackException p_2) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters b0_2) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata m1_2) {
    }

    @Override
    public final void onEvents(Player player, Player.Events b_2) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands a_2) {
    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize t_2) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onTracksChanged(Tracks y2_2) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo o_2) {
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata a_2) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem j1_2, int i) {
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    /**
     * The List<Cue> overload and the CueGroup overload below are both empty, so no subtitle cues
     * are processed.
     */
    @Override
    public final void onCues(List<com.google.android.exoplayer2.text.Cue> list) {
    }

    public final void s() {
    }

    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup d_2) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    /**
     * Only the int state reaches the log; the playWhenReady flag is dropped. For example, a state
     * of 2 logs "ExoPlayer 2".
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        Logger2.log("ExoPlayer " + i);
    }


    /**
     * When the exception has no message, Logger2.error receives null as the message, after the
     * "ExoPlayer " tag.
     */
    @Override
    public final void onPlayerError(com.google.android.exoplayer2.PlaybackException p_2) {
        Logger2.error("ExoPlayer ", p_2.getMessage());
    }


}
