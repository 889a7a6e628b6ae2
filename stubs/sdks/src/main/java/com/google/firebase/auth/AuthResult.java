// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase.auth;

/** Result of a sign-in. This build never produces one. */
public interface AuthResult {
}
