/*
 * Receives Firebase phone-verification events for the OTP screen. onCodeSent is the only event
 * that changes state. It marks the code as sent, which OtpTextWatcher needs before treating input
 * as an OTP. It also stores the verification ID on the activity. Automatic completion and failure
 * are only logged, with no change to the activity or UI.
 */
package app.profile.verify;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import logging.Logger2;

public final class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final VerifyOtpAct activity;

    @Override
    public final void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "otp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forceResendingToken, "token");
        // Set before the ID is stored. OtpTextWatcher reads this flag to decide whether typed text
        // counts as an entered OTP.
        this.activity.isReceiverRegistered = true;
        VerifyOtpAct activity = this.activity;
        // The first onCodeSent argument is the Firebase verification ID, kept in sendOtp. The
        // resend token is checked for null but not kept.
        activity.sendOtp = str;
        Logger2.log(
                "OTP: onCodeSent");
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneAuthCredential, "p0");
        // The credential is logged only, not used to sign in.
        Logger2.log("OTP: onVerificationCompleted - " + phoneAuthCredential);
    }

    @Override
    public final void onVerificationFailed(FirebaseException firebaseException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseException, "p0");
        // Failures are logged without user feedback or state reset.
        Logger2.log("OTP: FirebaseException - " + firebaseException);
    }

    public PhoneVerificationCallbacks(VerifyOtpAct verifyOtpAct) {
        this.activity = verifyOtpAct;
    }
}
