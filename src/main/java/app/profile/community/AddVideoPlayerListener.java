package app.profile.community;

import android.view.View;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

import java.util.List;

import app.databinding.ProfileScreenBinding;
import xg.h2_2;
import xg.i2_2;
import xg.m1_2;
import xg.x2_2;
import xg.y2_2;

/**
 * Listener for video player events.
 */
public final class AddVideoPlayerListener implements i2_2.c_2 {

    /**
     * The listener keeps a strong reference to the activity; only the error callback S uses it.
     */
    public final AddVideoActivity activity;



    public AddVideoPlayerListener(
        AddVideoActivity activity
    ) {
        this.activity = activity;
    }

    @Override public void y(mi.d_2 cues) {
    }

    @Override public void D(x2_2 timeline, int reason) {
    }

    @Override public void E(h2_2 mediaMetadata) {
    }

    @Override public void F(boolean isLoading) {

    }

    @Override public void I(int reason, i2_2.d_2 oldPosition, i2_2.d_2 newPosition) {

    }

    /**
     * Only logs the numeric state; every callback except L and S has an empty body.
     */
    @Override public void L(int state, boolean playWhenReady) {
        ie.c_2.l("ExoPlayer " + state);
    }

    @Override public void k() {

    }

    @Override public void n() {

    }

    @Override public void M(float speed) {

    }

    @Override public void N(xg.p_2 status) {
    }

    @Override public void P(int mode) {

    }

    @Override public void Q(wi.b0_2 parameters) {

    }

    /**
     * On a playback error, logs the message and makes shareImage visible. The cast assumes the
     * activity's binding is a ProfileScreenBinding; any other binding type throws
     * ClassCastException.
     */
    @Override public void S(xg.p_2 error) {
        qu.o_2.f(error, "error");
        d1.u_2.e("ExoPlayer ", error.getMessage());
        int flag = AddVideoActivity.DEFAULT_FLAG;
        ((ProfileScreenBinding)
            activity.getBinding()).shareImage.setVisibility(View.VISIBLE);
    }

    @Override public void T(boolean playWhenReady) {
    }

    @Override public void W(i2_2.b_2 events) {
    }

    @Override public void Y(int mode) {
    }

    @Override public void Z(i2_2.a_2 reason) {
    }

    @Override public void b(bj.t_2 dimensions) {

    }

    @Override public void e0(int playbackState, boolean playWhenReady) {
    }

    @Override public void g0(y2_2 trackGroups) {
    }

    @Override public void i0(int playbackState, int playWhenReady) {
    }

    @Override public void k0(xg.o_2 player) {

    }

    @Override public void m(rh.a_2 component) {
    }

    @Override public void m0(xg.j1_2 mediaItem, int reason) {
    }

    @Override public void n0(boolean isPlaying) {
    }

    @Override public void o(boolean isPlaying) {
    }

    @Override public void q(List list) {
    }

    @Override public void s() {
    }

    @Override public void U(m1_2 trackSelectionParameters) {
    }

    @Override public void z(int repeatMode) {
    }
}
