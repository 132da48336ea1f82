/*
 * Starts phone-number verification whenever the auth state it listens to changes. It builds the
 * number as "+" followed by the screen's country code and the stored mobile number, and sets a
 * 60-second timeout. The request is bound to the OTP screen, and verification events go to the
 * screen's OtpVerificationCallbacks.
 */
package app.preauth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.pelbezo.presentation.main.pre_auth.view.OTPVerificationAct;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneOtpAuthListener implements FirebaseAuth.AuthStateListener {
    public final OTPVerificationAct activity;
    public final String mobileNumber;

    public PhoneOtpAuthListener(OTPVerificationAct oTPVerificationAct, String str) {
        this.activity = oTPVerificationAct;
        this.mobileNumber = str;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        String str = "this$0";
        Intrinsics.checkNotNullParameter(this.activity, str);
        String str2 = "$mobileNumber";
        Intrinsics.checkNotNullParameter(this.mobileNumber, str2);
        Intrinsics.checkNotNullParameter(firebaseAuth, "it");
        // The country code and the number are joined with no separator; for example, country code
        // "91" and number "9876543210" give "+919876543210". The stored number should therefore
        // not include the country code.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber("+" + this.activity.getCountryCode() + this.mobileNumber).setTimeout(Long.valueOf(60), TimeUnit.SECONDS).setActivity(this.activity).setCallbacks(new OTPVerificationAct.OtpVerificationCallbacks(this.activity, this.mobileNumber)).build();
        Intrinsics.checkNotNullExpressionValue(options, "private fun firebaseOtp(\u2026(options)\n        }\n    }");
        // Each auth-state callback starts a new verification request.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }
}
