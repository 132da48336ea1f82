package common;

import android.view.View;

import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

/**
 * Posted once the OTP screen is laid out: scrolls its scroll view to the end (direction 1) or the
 * top (any other value), so the code field and button are in view above the keyboard.
 */
public final class ScrollRunnable implements Runnable {
    public final OTPVerificationAct activity;
    public final int direction;

    public ScrollRunnable(OTPVerificationAct activity, int direction) {
        this.activity = activity;
        this.direction = direction;
    }

    @Override
    public final void run() {
        this.activity.getBinding().scrollView.fullScroll(this.direction == 1 ? View.FOCUS_DOWN : View.FOCUS_UP);
    }
}
