// Stand-in for com.google.firebase:firebase-auth (not served): the test settings of FirebaseAuth.
package com.google.firebase.auth;

public final class FirebaseAuthSettings {
    private final FirebaseAuth auth;

    FirebaseAuthSettings(FirebaseAuth auth) {
        this.auth = auth;
    }

    /** For tests: verifying this number delivers this code, as if the SMS had been read. */
    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        auth.testCodes.put(phoneNumber, smsCode);
    }
}
