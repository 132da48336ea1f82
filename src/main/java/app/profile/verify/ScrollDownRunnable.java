/*
 * Runnable that scrolls VerifyOtpAct's contentScroll view to its bottom. It reads the binding when
 * it runs, not when it is constructed.
 */
package app.profile.verify;

import android.view.View;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public final class ScrollDownRunnable implements Runnable {

    public final VerifyOtpAct activity;

    public ScrollDownRunnable(VerifyOtpAct verifyOtpAct) {
        this.activity = verifyOtpAct;
    }

    @Override
    public final void run() {
        VerifyOtpAct activity = this.activity;

        // scroll to the bottom of the form
        activity.getBinding().contentScroll.fullScroll(View.FOCUS_DOWN);
    }
}
