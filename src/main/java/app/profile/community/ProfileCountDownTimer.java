/*
 * Runs a fixed countdown for the edit-profile fragment. When it ends, the fragment's media player
 * is released and the view model's timerFinished flag is set to TRUE.
 */
package app.profile.community;

import android.os.CountDownTimer;

import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag;

import java.text.DecimalFormat;

/**
 * Ten-second countdown that releases the media player when it finishes.
 */
public final class ProfileCountDownTimer extends CountDownTimer {

    public final EditProfileViewFrag fragment;


    public ProfileCountDownTimer(EditProfileViewFrag fragment) {
        // 10000 ms in total with a tick every 1000 ms, so about ten ticks occur before onFinish.
        super(10000L, 1000L);
        this.fragment = fragment;
    }

    @Override public void onFinish() {
        EditProfileViewFrag.getBinding(fragment);
        // The player is released before the flag is set, so anything watching timerFinished runs
        // after the release.
        fragment.releaseMediaPlayer();
        fragment.getViewModel().getTimerFinished().set(Boolean.TRUE);
    }

    @Override
    public void onTick(long millis) {
        DecimalFormat mDecimalFormat =
            new DecimalFormat("00");
        long millisLeft = millis;
        millisLeft /= 60000;
        long min = millisLeft % 60;
        int sec = (int) (millis / 1000) % 100;
    }
}
