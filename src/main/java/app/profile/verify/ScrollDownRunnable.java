package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import app.databinding.ProfileBinding5;

/**
 * Scrolls the OTP form's scroll view to its end when run.
 */
public final class ScrollDownRunnable implements Runnable {

    public final VerifyOtpAct activity;

    public ScrollDownRunnable(VerifyOtpAct verifyOtpAct) {
        this.activity = verifyOtpAct;
    }

    @Override
    public final void run() {
        int i = VerifyOtpAct.STATE_NONE;
        // 130 equals View.FOCUS_DOWN, the direction fullScroll needs to reach the bottom.
        VerifyOtpAct activity = this.activity;

        // scroll to the bottom of the form
        activity.getBinding().contentScroll.fullScroll(130);
    }
}
