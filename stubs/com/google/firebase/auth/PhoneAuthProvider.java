// Stand-in for com.google.firebase:firebase-auth (not served): PhoneAuthProvider.
// No SMS service is reachable: verification fails, except for a number a test gave a code to
// (FirebaseAuthSettings), which gets onCodeSent and then onVerificationCompleted with that code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.UUID;

public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        FirebaseAuth auth = options.auth;
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String code = auth.testCodes.get(options.phoneNumber);
        if (code == null) {
            auth.post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("No SMS service is available for " + options.phoneNumber)));
            return;
        }
        // This stub makes the verification id locally as a random UUID and files it with the code
        // in sentCodes, so that signInWithCredential can check a credential against it. In the
        // library, the id comes from the server.
        String verificationId = UUID.randomUUID().toString();
        auth.sentCodes.put(verificationId, code);
        auth.post(() -> {
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
            callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code));
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
