/*
 * Shows an ExoPlayer through a StyledPlayerView with its controls turned off. setVideoSource has
 * to come first: it builds the player once, keeps the full progressive source, and resets the
 * offset and the reported flag. clip and removeClip swap a ClippingMediaSource or the full source
 * onto the same player, and both return early if there is no player or source yet. clipStartUs
 * carries the offset between the clipped timeline and the source's, and both setPlaybackPosition
 * and getPlaybackPositionUs apply it. onReady fires at most once per setVideoSource.
 */
package com.pelbezo.video.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * The video editor's player: an ExoPlayer over one local video that can be clipped to a range.
 * Positions are in microseconds of the source video, also while a clip is applied.
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface PlayerStateListener {
        fun onReady(durationUs: Long)
    }

    private val playerView = StyledPlayerView(context).apply { useController = false }
    private var exoPlayer: ExoPlayer? = null
    private var source: MediaSource? = null
    private var clipStartUs = 0L
    /**
     * Only setVideoSource clears this, so a later ready state after clip or removeClip does not
     * report the clip's length as the duration.
     */
    private var durationReported = false

    var playerStateListener: PlayerStateListener? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideoSource(uri: Uri, playWhenReady: Boolean) {
        // The player and its listener are built on the first call only; later calls reuse them.
        val player = exoPlayer ?: ExoPlayer.Builder(context).build().also {
            exoPlayer = it
            playerView.player = it
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY && !durationReported) {
                        // ExoPlayer gives milliseconds; TIME_UNSET is skipped until a later ready
                        // state. 40_000 ms is reported as 40_000_000 µs.
                        val durationMs = it.duration
                        if (durationMs != C.TIME_UNSET) {
                            durationReported = true
                            playerStateListener?.onReady(durationMs * 1000)
                        }
                    }
                }
            })
        }
        source = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
            .createMediaSource(MediaItem.fromUri(uri))
        clipStartUs = 0L
        durationReported = false
        player.setMediaSource(source!!)
        player.prepare()
        player.playWhenReady = playWhenReady
    }

    fun play() {
        exoPlayer?.play()
    }

    fun pause() {
        exoPlayer?.pause()
    }

    /** Plays only fromUs..toUs of the source, starting at fromUs. */
    fun clip(fromUs: Long, toUs: Long, playWhenReady: Boolean) {
        val player = exoPlayer ?: return
        val full = source ?: return
        clipStartUs = fromUs
        // ClippingMediaSource takes microseconds. A clip of 5_000_000..20_000_000 plays from 0,
        // and clipStartUs maps that 0 back to 5 s of the source.
        player.setMediaSource(ClippingMediaSource(full, fromUs, toUs))
        player.prepare()
        player.playWhenReady = playWhenReady
    }

    /** Goes back to the whole video, keeping the current position. */
    fun removeClip(playWhenReady: Boolean) {
        val player = exoPlayer ?: return
        val full = source ?: return
        // Read before clipStartUs is reset, because getPlaybackPositionUs adds it. With
        // clipStartUs 5_000_000 and a clip position of 3_000 ms, the full video resumes at 8_000
        // ms.
        val positionMs = getPlaybackPositionUs() / 1000
        clipStartUs = 0L
        player.setMediaSource(full, positionMs)
        player.prepare()
        player.playWhenReady = playWhenReady
    }

    /** Seeks to a position of the source video in milliseconds. */
    fun setPlaybackPosition(positionMs: Long) {
        // With clipStartUs 5_000_000, positionMs 8000 seeks to 3000 in the clip; a position before
        // the clip's start becomes 0.
        exoPlayer?.seekTo(maxOf(0L, positionMs - clipStartUs / 1000))
    }

    /**
     * Before a player exists this returns clipStartUs alone.
     */
    fun getPlaybackPositionUs(): Long = clipStartUs + (exoPlayer?.currentPosition ?: 0L) * 1000

    fun release() {
        // The view is detached before the player is released.
        playerView.player = null
        exoPlayer?.release()
        exoPlayer = null
    }
}
