// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

/** Phone verification. No code is ever sent: the callbacks hear onVerificationFailed on the main thread. */
public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        if (callbacks == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onVerificationFailed(
                new FirebaseException("Phone verification is not available in this build")));
    }

    /** Same as {@link #verifyPhoneNumber(PhoneAuthOptions)}. */
    public static void a(PhoneAuthOptions options) {
        verifyPhoneNumber(options);
    }

    /** Lets a later request resend the code. */
    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
