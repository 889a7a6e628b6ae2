// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }

    public static void a(String featureName, boolean enabled) {
    }
}
