// Stand-in for com.google.firebase:firebase-auth (not served): AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
