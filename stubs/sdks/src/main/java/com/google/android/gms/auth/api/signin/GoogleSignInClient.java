// Stand-in for Google Sign-In (sign-in, not rebuilt here): sign-in ends cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts the account picker and signs out. Nobody is signed in, so signing out completes at once. */
public class GoogleSignInClient {
    /** The account picker: an intent no activity here answers. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
