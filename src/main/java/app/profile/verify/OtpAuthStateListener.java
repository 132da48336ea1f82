/*
 * Starts Firebase phone-number verification each time the FirebaseAuth auth state changes. It
 * builds the full number from a secure-preferences entry and the number given to the constructor.
 * It then starts verification with a 120-second timeout, bound to the activity. Results arrive in
 * PhoneVerificationCallbacks, which records the verification ID on the activity for later OTP
 * checks.
 */
package app.profile.verify;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;

import java.util.concurrent.TimeUnit;

public final class OtpAuthStateListener implements FirebaseAuth.AuthStateListener {
    public final VerifyOtpAct activity;

    public final String phoneNumber;

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        int code = VerifyOtpAct.STATE_NONE;
        VerifyOtpAct activity = this.activity;
        String phoneNumber = this.phoneNumber;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAuth, "it");
        // Full number is "+" followed by the stored country code and the entered number
        PhoneAuthOptions build =
                PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber('+' + activity.getPrefs().securePrefs.getString("6",
                        "") + phoneNumber).setTimeout(120L, TimeUnit.SECONDS).setActivity(activity).setCallbacks(
                        new PhoneVerificationCallbacks(activity)).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "private fun firebaseOtp(…(options)\n        }\n    }");
        // Every auth state callback reaches this call, so each one sends a new verification
        // request.
        PhoneAuthProvider.verifyPhoneNumber(build);
    }

    public OtpAuthStateListener(VerifyOtpAct act, String str) {
        this.activity = act;
        this.phoneNumber = str;
    }
}
