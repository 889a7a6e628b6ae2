// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook;

public class FacebookButtonBase {
    public static void a(FacebookButtonBase facebookButtonBase, android.view.View view) {
    }
}
