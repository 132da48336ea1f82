/*
 * On click, moves focus to the activity's bioEdit field and asks the input method service to show
 * the soft keyboard for it.
 */
package app.profile.verify;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

public final class OtpInputFocusListener implements View.OnClickListener {
    public final VerifyOtpAct activity;

    @Override
    public final void onClick(View view) {
        VerifyOtpAct activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Focus is requested before showSoftInput, which needs the target view to be focused to
        // take effect.
        activity.getBinding().bioEdit.requestFocus();
        Object systemService = activity.getSystemService("input_method");
        // If the service is missing or of another type, the result is null and the keyboard
        // request is skipped without error.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
            inputMethodManager.showSoftInput(activity.getBinding().bioEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public OtpInputFocusListener(VerifyOtpAct act) {
        this.activity = act;
    }
}
