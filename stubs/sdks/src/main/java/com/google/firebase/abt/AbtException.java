// Stand-in for Firebase (not rebuilt here): plain, holds no remote data.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
