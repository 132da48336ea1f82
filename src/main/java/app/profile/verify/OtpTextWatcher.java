/*
 * Watches the OTP field and sets the view model's OTP-entered flag. The flag turns on only when
 * the field is non-empty and the activity's isReceiverRegistered is true, which
 * PhoneVerificationCallbacks sets once a code has been sent.
 */
package app.profile.verify;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import app.util2.InputLayoutUtilsKt;

public final class OtpTextWatcher implements TextWatcher {
    public final VerifyOtpAct activity;

    @Override
    public final void afterTextChanged(Editable str) {
        boolean z;
        boolean z2 = false;
        if (str != null && str.length() > 0) {
            z2 = true;
        }
        // Both parts are needed: text typed before any code was sent, or a cleared field, leaves
        // the flag false.
        if (z2 && this.activity.isReceiverRegistered) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // The keyboard is hidden through the zipText view's window, after which the entered
            // flag is set.
            TextView textView = this.activity.getBinding().zipText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.edt6");
            InputLayoutUtilsKt.hideKeyboard(textView);
            this.activity.getViewModel().isOtpEntered().set(true);
            return;
        }
        // Any other case, including null or empty text, resets the flag to false.
        this.activity.getViewModel().isOtpEntered().set(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public OtpTextWatcher(VerifyOtpAct act) {
        this.activity = act;
    }
}
