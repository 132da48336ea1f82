// Stand-in for com.google.firebase:firebase-auth (not served): FirebaseAuth with phone sign-in.
// No SMS is sent and nobody is signed in, unless a test sets a code for a phone number through
// getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber(number, code).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    final Map<String, String> testCodes = new HashMap<>();
    final Map<String, String> sentCodes = new HashMap<>();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings(this);
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** The listener hears the current state once, on the main thread, right after it is added. */
    public void addAuthStateListener(AuthStateListener listener) {
        main.post(() -> listener.onAuthStateChanged(this));
    }

    /** Succeeds only for a code that a test set for the number the verification id was sent to. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String expected = sentCodes.get(phone.verificationId);
            if (expected != null && expected.equals(phone.getSmsCode())) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        return Tasks.forException(new FirebaseException("The verification code is invalid."));
    }

    void post(Runnable runnable) {
        main.post(runnable);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
