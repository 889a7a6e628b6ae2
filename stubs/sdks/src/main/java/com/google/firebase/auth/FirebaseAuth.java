// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** Sign-in entry point. Every sign-in ends in a failed Task: nobody signs in here. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in with a phone credential: always fails. */
    public Task<AuthResult> d(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available in this build"));
    }
}
