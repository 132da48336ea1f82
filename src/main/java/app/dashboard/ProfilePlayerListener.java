package app.dashboard;

import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;

import java.util.List;

import app.databinding.DashboardFragmentBinding2;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import xg.h2_2;
import xg.i2_2;
import xg.j1_2;
import xg.m1_2;
import xg.x2_2;
import xg.y2_2;

/**
 * Player callbacks for the profile screen. Only the playing flag, errors and one state callback do
 * work; every other callback does nothing.
 */
public final class ProfilePlayerListener implements i2_2.c_2 {
  public final ProfileActivity activity;

  public ProfilePlayerListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void Y(int value) {
  }

  /**
   * Keeps iconSixth in step with playback: the pause icon while playing, the audio icon whenever
   * it is not.
   */
  @Override
  public final void n0(boolean playing) {
    BaseAct activity = this.activity;
    if (playing) {
      int zero = ProfileActivity.ZERO;
      ((DashboardFragmentBinding2) activity.getBinding()).iconSixth.setImageResource(R.drawable.ic_video_pause);
    } else {
      int zero = ProfileActivity.ZERO;
      ((DashboardFragmentBinding2) activity.getBinding()).iconSixth.setImageResource(R.drawable.ic_audio);
    }
  }

  /**
   * Only the message is logged; playback is left as it is and nothing is shown to the user.
   */
  @Override
  public final void S(xg.p_2 error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Logger2.e("ExoPlayer ", error.getMessage());
  }

  @Override
  public final void s() {
  }

  @Override
  public final void k() {
  }

  /**
   * Logs the state number alone; the flag argument is ignored.
   */
  @Override
  public final void L(int state, boolean flag) {
    Logger2.log("ExoPlayer " + state);
  }

  @Override
  public final void F(boolean flag) {
  }

  @Override
  public final void E(h2_2 parameters) {
  }

  @Override
  public final void P(int value) {
  }

  @Override
  public final void T(boolean flag) {
  }

  @Override
  public final void e0(int value, boolean flag) {
  }

  @Override
  public final void I(int reason, i2_2.d_2 oldPosition, i2_2.d_2 newPosition) {
  }

  @Override
  public final void b(bj.t_2 size) {
  }

  @Override
  public final void U(m1_2 metadata) {
  }

  @Override
  public final void g0(y2_2 tracks) {
  }

  @Override
  public final void M(float value) {
  }

  @Override
  public final void y(mi.d_2 cues) {
  }

  @Override
  public final void z(int value) {
  }

  @Override
  public final void m(rh.a_2 metadata) {
  }

  @Override
  public final void n() {
  }

  @Override
  public final void o(boolean flag) {
  }

  @Override
  public final void i0(int width, int height) {
  }

  @Override
  public final void D(x2_2 timeline, int reason) {
  }

  @Override
  public final void N(xg.p_2 error) {
  }

  @Override
  public final void k0(xg.o_2 info) {
  }

  @Override
  public final void q(List list) {
  }

  @Override
  public final void m0(j1_2 mediaItem, int reason) {
  }

  @Override
  public final void W(i2_2.b_2 commands) {
  }

  @Override
  public final void Z(i2_2.a_2 events) {
  }

  @Override
  public final void Q(wi.b0_2 parameters) {
  }
}
