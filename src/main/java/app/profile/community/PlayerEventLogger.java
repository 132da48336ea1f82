/*
 * Player listener that writes two kinds of player events to the app log. Playback state changes
 * are logged as the numeric state, and player errors are logged with their message. Every other
 * override has an empty body, so registering this listener does not change playback.
 */
package app.profile.community;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;

import java.util.List;

import logging.Logger2;

/**
 * Player.Listener gives default no-op bodies for its callbacks, so the empty overrides here behave
 * the same as leaving them out.
 */
public final class PlayerEventLogger implements Player.Listener {
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters error) {
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The state is logged as its raw int, using ExoPlayer's constants (1 idle, 2 buffering, 3
        // ready, 4 ended), so a ready player logs "ExoPlayer 3". The playWhenReady flag is not
        // logged.
        Logger2.log("ExoPlayer " + playbackState);
    }

    @Override
    public final void onVolumeChanged(float playbackSpeed) {
    }

    @Override
    public final void onPlayerErrorChanged(com.google.android.exoplayer2.PlaybackException playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int repeatMode) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters audioAttributes) {
    }

    @Override
    public final void onPlayerError(com.google.android.exoplayer2.PlaybackException error) {
        // Kotlin's null check throws if the error is null, before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only the tag and the error's message are written; the error code and cause are left out.
        Logger2.error("ExoPlayer ", error.getMessage());
    }

    @Override
    public final void onIsPlayingChanged(boolean deviceVolume) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata tracks) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onRepeatModeChanged(int cueGroup) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize error) {
    }

    @Override
    public final void onDeviceVolumeChanged(int index, boolean playing) {
    }

    @Override
    public final void onTracksChanged(Tracks timedMetadata) {
    }

    @Override
    public final void onSurfaceSizeChanged(int cueGroup, int deviceInfo) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo mediaList) {
    }

    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata cueGroup) {
    }

    @Override
    public final void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int repeatMode) {
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean playing) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean superCall) {
    }

    @Override
    public final void onCues(List<com.google.android.exoplayer2.text.Cue> cues) {
    }

    public final void s() {
    }

    /**
     * Both onCues overloads are empty, so subtitle cues are dropped here whether they arrive as a
     * list or as a group.
     */
    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup mediaMetadata) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int repeatCount) {
    }
}
