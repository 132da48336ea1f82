// Stand-in for com.google.firebase:firebase-auth (not served): AuthResult (only the type is used).
package com.google.firebase.auth;

public interface AuthResult {
}
