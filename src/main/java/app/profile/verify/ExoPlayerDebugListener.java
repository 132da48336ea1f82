package app.profile.verify;

import java.util.List;

import logging.Logger2;

import logutil.LogUtil;

import xg.h2_2;
import xg.i2_2;
import xg.j1_2;
import xg.m1_2;
import xg.x2_2;
import xg.y2_2;

/**
 * Implements i2_2.c_2 with empty callbacks, and only L and S write to the logs. It matches
 * ExoPlayerLoggingListener exactly, so a change to one does not reach the other.
 */
public final class ExoPlayerDebugListener implements i2_2.c_2 {
    @Override
    public final void D(x2_2 x2_2, int i) {
    }

    @Override
    public final void E(h2_2 h2_2) {
    }

    @Override
    public final void F(boolean z) {
    }

    @Override
    public final void I(int i, i2_2.d_2 d_2, i2_2.d_2 d_22) {
    }

    @Override
    public final void M(float f) {
    }

    @Override
    public final void N(xg.p_2 p_2) {
    }

    @Override
    public final void P(int i) {
    }

    @Override
    public final void Q(wi.b0_2 b0_2) {
    }

    @Override
    public final void T(boolean z) {
    }

    @Override
    public final void U(m1_2 m1_2) {
    }

    @Override
    public final void W(i2_2.b_2 b_2) {
    }

    @Override
    public final void Y(int i) {
    }

    @Override
    public final void Z(i2_2.a_2 a_2) {
    }

    @Override
    public final void b(bj.t_2 t_2) {
    }

    @Override
    public final void e0(int i, boolean z) {
    }

    @Override
    public final void g0(y2_2 y2_2) {
    }

    @Override
    public final void i0(int i, int i2) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void k0(xg.o_2 o_2) {
    }

    @Override
    public final void m(rh.a_2 a_2) {
    }

    @Override
    public final void m0(j1_2 j1_2, int i) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void n0(boolean z) {
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final void q(List list) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void y(mi.d_2 d_2) {
    }

    @Override
    public final void z(int i) {
    }

    @Override
    public final void L(int i, boolean z) {
        // Logs only the int argument, and the boolean is ignored.
        Logger2.log("ExoPlayer " + i);
    }


    @Override
    public final void S(xg.p_2 p_2) {
        // Logs only the message text, not the stack trace.
        LogUtil.logError("ExoPlayer ", p_2.getMessage());
    }


}
