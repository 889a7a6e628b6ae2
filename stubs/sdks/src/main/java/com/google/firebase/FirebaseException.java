// Stand-in for Firebase Auth (sign-in, not rebuilt here): phone verification fails.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
