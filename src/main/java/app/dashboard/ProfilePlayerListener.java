/*
 * Player listener for media on a profile screen. It swaps the play and pause icon on the screen's
 * binding as playback starts and stops, and it logs errors and state changes. Every other callback
 * here does nothing, so the icon changes only in onIsPlayingChanged.
 */
package app.dashboard;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

import java.util.List;

import app.databinding.DashboardFragmentBinding2;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

public final class ProfilePlayerListener implements Player.Listener {
  public final ProfileActivity activity;

  public ProfilePlayerListener(ProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The playback state is not used for the icon. isPlaying is false while buffering or paused even
   * when the state is ready, so the icon follows isPlaying instead.
   */
  @Override
  public final void onPlaybackStateChanged(int value) {
  }

  @Override
  public final void onIsPlayingChanged(boolean playing) {
    BaseAct activity = this.activity;
    // isPlaying is true only while media is actually advancing. For example, pressing play during
    // buffering keeps the audio icon until playback moves. The binding must be a
    // DashboardFragmentBinding2, or the cast throws.
    if (playing) {
      ((DashboardFragmentBinding2) activity.getBinding()).iconSixth.setImageResource(R.drawable.ic_video_pause);
    } else {
      ((DashboardFragmentBinding2) activity.getBinding()).iconSixth.setImageResource(R.drawable.ic_audio);
    }
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
    // Throwable.getMessage can be null; the message is logged as it is under the ExoPlayer tag.
    Intrinsics.checkNotNullParameter(error, "error");
    Logger2.e("ExoPlayer ", error.getMessage());
  }

  @Override
  public final void onRenderedFirstFrame() {
  }

  public final void onSeekProcessed() {
  }

  @Override
  public final void onPlayerStateChanged(boolean flag, int state) {
    // Logs the raw state number. For example, "ExoPlayer 3" means the player has reached
    // STATE_READY in ExoPlayer's numbering.
    Logger2.log("ExoPlayer " + state);
  }

  @Override
  public final void onIsLoadingChanged(boolean flag) {
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
  }

  @Override
  public final void onRepeatModeChanged(int value) {
  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean flag) {
  }

  @Override
  public final void onDeviceVolumeChanged(int value, boolean flag) {
  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
  }

  @Override
  public final void onVideoSizeChanged(VideoSize size) {
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata metadata) {
  }

  @Override
  public final void onTracksChanged(Tracks tracks) {
  }

  @Override
  public final void onVolumeChanged(float value) {
  }

  @Override
  public final void onCues(CueGroup cues) {
  }

  @Override
  public final void onAudioSessionIdChanged(int value) {
  }

  @Override
  public final void onMetadata(Metadata metadata) {
  }

  public final void n() {
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean flag) {
  }

  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
  }

  /**
   * Timeline changes are ignored, so switching media does not reset the icon by itself.
   */
  @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
  }

  /**
   * The error itself is logged by onPlayerError. This callback, which also fires when an error
   * clears, does nothing.
   */
  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
  }

  @Override
  public final void onDeviceInfoChanged(DeviceInfo info) {
  }

  @Override
  public final void onCues(List list) {
  }

  /**
   * A media transition leaves the icon unchanged; only a change in isPlaying updates it.
   */
  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands commands) {
  }

  public final void Z(Player.Events events) {
  }

  @Override
  public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
  }
}
