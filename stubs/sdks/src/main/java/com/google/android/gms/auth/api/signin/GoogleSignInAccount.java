// Stand-in for Google Sign-In (sign-in, not rebuilt here): sign-in ends cancelled.
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account. This build never produces one. */
public class GoogleSignInAccount {
    public String getEmail() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String getIdToken() {
        return null;
    }
}
