package app.profile.community;

import java.util.List;

import app.debug.DebugLog;
import app.log.AppLogger;
import xg.h2_2;
import xg.i2_2;
import xg.m1_2;
import xg.x2_2;
import xg.y2_2;

/**
 * Player event listener that logs only playback state changes and errors. Every other callback is
 * a no-op.
 */
public final class PlayerEventLogger implements i2_2.c_2 {
    @Override
    public final void D(x2_2 timeline, int reason) {
    }

    @Override
    public final void E(h2_2 error) {
    }

    @Override
    public final void F(boolean loading) {
    }

    @Override
    public final void I(int reason, i2_2.d_2 oldPosition, i2_2.d_2 newPosition) {
    }

    /**
     * Only the state number is logged; playWhenReady is not included.
     */
    @Override
    public final void L(int playbackState, boolean playWhenReady) {
        // The line is "ExoPlayer " followed by the state, for example "ExoPlayer 3" for state 3.
        AppLogger.log("ExoPlayer " + playbackState);
    }

    @Override
    public final void M(float playbackSpeed) {
    }

    @Override
    public final void N(xg.p_2 playbackParameters) {
    }

    @Override
    public final void P(int repeatMode) {
    }

    @Override
    public final void Q(wi.b0_2 audioAttributes) {
    }

    /**
     * Only the error's message is logged. The error object and its stack trace are not passed on.
     */
    @Override
    public final void S(xg.p_2 error) {
        qu.o_2.f(error, "error");
        DebugLog.error("ExoPlayer ", error.getMessage());
    }

    @Override
    public final void T(boolean deviceVolume) {
    }

    @Override
    public final void U(m1_2 tracks) {
    }

    @Override
    public final void W(i2_2.b_2 events) {
    }

    @Override
    public final void Y(int cueGroup) {
    }

    @Override
    public final void Z(i2_2.a_2 commands) {
    }

    @Override
    public final void b(bj.t_2 error) {
    }

    @Override
    public final void e0(int index, boolean playing) {
    }

    @Override
    public final void g0(y2_2 timedMetadata) {
    }

    @Override
    public final void i0(int cueGroup, int deviceInfo) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void k0(xg.o_2 mediaList) {
    }

    @Override
    public final void m(rh.a_2 cueGroup) {
    }

    @Override
    public final void m0(xg.j1_2 mediaItem, int repeatMode) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void n0(boolean playing) {
    }

    @Override
    public final void o(boolean superCall) {
    }

    @Override
    public final void q(List cues) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void y(mi.d_2 mediaMetadata) {
    }

    @Override
    public final void z(int repeatCount) {
    }
}
