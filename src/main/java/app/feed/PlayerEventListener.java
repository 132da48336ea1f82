package app.feed;

import android.util.Log;

import bj.t_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import wi.b0_2;

import xg.h2_2;
import xg.i2_2;
import xg.j1_2;
import xg.m1_2;
import xg.p_2;
import xg.x2_2;
import xg.y2_2;

/**
 * Acts only on playback state changes (P) and errors (S); every other callback is empty.
 */
public final class PlayerEventListener implements i2_2.c_2 {
    public final VideoViewHolder holder;

    public PlayerEventListener(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void D(x2_2 timeline, int reason) {
    }

    @Override
    public final void E(h2_2 playbackParameters) {
    }

    @Override
    public final void F(boolean isLoading) {
    }

    @Override
    public final void I(int reason, i2_2.d_2 oldPosition, i2_2.d_2 newPosition) {
    }

    @Override
    public final void L(int reason, boolean playWhenReady) {
    }

    @Override
    public final void M(float volume) {
    }

    @Override
    public final void N(p_2 error) {
    }

    /**
     * 1 to 4 match ExoPlayer's STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED. Any other
     * value only logs UNKNOWN_STATE.
     */
    @Override
    public final void P(int playbackState) {
        String string;
        if (playbackState == 1) {
            string = "ExoPlayer.STATE_IDLE      -";
        } else if (playbackState == 2) {
            string = "ExoPlayer.STATE_BUFFERING -";
        } else if (playbackState == 3) {
            string = "ExoPlayer.STATE_READY     -";
        } else if (playbackState != 4) {
            string = "UNKNOWN_STATE             -";
        } else {
            // Only the ended state has side effects: the secondary handler runs and the thumbnail
            // is shown again (0 is View.VISIBLE).
            this.holder.clickListener.onSecondaryClick.invoke();
            this.holder.binding.ivThumbnail.setVisibility(0);
            string = "ExoPlayer.STATE_ENDED     -";
        }
        // State 3 logs "onPlaybackStateChanged: ExoPlayer.STATE_READY     -".
        Log.d("VideoViewHolder", "onPlaybackStateChanged: ".concat(string));
    }

    @Override
    public final void Q(b0_2 tracks) {
    }

    @Override
    public final void S(p_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Released first, so position and window index are saved and player is null before the
        // secondary handler runs.
        this.holder.releasePlayer();
        this.holder.clickListener.onSecondaryClick.invoke();
    }

    @Override
    public final void T(boolean shuffleModeEnabled) {
    }

    @Override
    public final void U(m1_2 mediaMetadata) {
    }

    @Override
    public final void W(i2_2.b_2 events) {
    }

    @Override
    public final void Y(int repeatMode) {
    }

    @Override
    public final void Z(i2_2.a_2 events) {
    }

    @Override
    public final void b(t_2 tracks) {
    }

    @Override
    public final void e0(int reason, boolean enabled) {
    }

    @Override
    public final void g0(y2_2 videoSize) {
    }

    @Override
    public final void i0(int width, int height) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void k0(xg.o_2 playbackParameters) {
    }

    @Override
    public final void m(rh.a_2 cues) {
    }

    @Override
    public final void m0(j1_2 mediaItem, int reason) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void n0(boolean shuffleModeEnabled) {
    }

    @Override
    public final void o(boolean isPlaying) {
    }

    @Override
    public final void q(List cues) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void y(mi.d_2 videoSize) {
    }

    @Override
    public final void z(int repeatMode) {
    }
}
