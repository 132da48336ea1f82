/*
 * Receives ExoPlayer events for the add-video activity, and only two callbacks act: the
 * player-state callback writes the numeric state to the app log, and a playback error is logged
 * and makes the activity's shareImage view visible. Every other callback has an empty body, so
 * those events are ignored. The activity is reached only on error, through getBinding(), so its
 * binding must be usable whenever the player can report an error.
 */
package app.profile.community;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;


import android.view.View;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

import java.util.List;

import app.databinding.ProfileScreenBinding;

/**
 * Listener for video player events.
 */
public final class AddVideoPlayerListener implements Player.Listener {

    /**
     * The activity whose binding is updated when playback fails; it is set once in the constructor
     * and never replaced.
     */
    public final AddVideoActivity activity;



    /**
     * Keeps the activity reference so that onPlayerError can reach its views later.
     */
    public AddVideoPlayerListener(
        AddVideoActivity activity
    ) {
        this.activity = activity;
    }

    @Override public void onCues(com.google.android.exoplayer2.text.CueGroup cues) {
    }

    @Override public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override public void onPlaybackParametersChanged(PlaybackParameters mediaMetadata) {
    }

    @Override public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    /**
     * Only logs the state code; it does not change any view or player setting.
     */
    @Override public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // The numeric playback state is appended to a fixed prefix, so the log shows the raw code
        // rather than a name.
        logging.Logger2.log("ExoPlayer " + state);
    }

    @Override public void onRenderedFirstFrame() {

    }

    public void onSeekProcessed() {

    }

    @Override public void onVolumeChanged(float speed) {

    }

    @Override public void onPlayerErrorChanged(PlaybackException status) {
    }

    @Override public void onPlaybackStateChanged(int mode) {

    }

    @Override public void onTrackSelectionParametersChanged(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {

    }

    /**
     * The one callback with a visible effect: a playback error exposes shareImage.
     */
    @Override public void onPlayerError(PlaybackException error) {
        // Throws a NullPointerException if a null error is delivered, before anything is logged or
        // shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        android.util.Log.e("ExoPlayer ", error.getMessage());
        // Shows the view but never hides it again, because no callback in this listener sets it
        // back to GONE or INVISIBLE.
        activity.getBinding().shareImage.setVisibility(View.VISIBLE);
    }

    @Override public void onIsPlayingChanged(boolean playWhenReady) {
    }

    @Override public void onEvents(Player player, Player.Events events) {
    }

    @Override public void onRepeatModeChanged(int mode) {
    }

    @Override public void onAvailableCommandsChanged(Player.Commands reason) {
    }

    @Override public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize dimensions) {

    }

    @Override public void onDeviceVolumeChanged(int playbackState, boolean playWhenReady) {
    }

    @Override public void onTracksChanged(Tracks trackGroups) {
    }

    @Override public void onSurfaceSizeChanged(int playbackState, int playWhenReady) {
    }

    @Override public void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo player) {

    }

    @Override public void onMetadata(com.google.android.exoplayer2.metadata.Metadata component) {
    }

    @Override public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem mediaItem, int reason) {
    }

    @Override public void onShuffleModeEnabledChanged(boolean isPlaying) {
    }

    @Override public void onSkipSilenceEnabledChanged(boolean isPlaying) {
    }

    @Override public void onCues(List<com.google.android.exoplayer2.text.Cue> list) {
    }

    public void s() {
    }

    @Override public void onMediaMetadataChanged(MediaMetadata trackSelectionParameters) {
    }

    @Override public void onPlaybackSuppressionReasonChanged(int repeatMode) {
    }
}
