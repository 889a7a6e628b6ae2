// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login.widget;

public class LoginButton {
    public static void d(LoginButton loginButton, com.facebook.internal.FetchedAppSettings fetchedAppSettings) {
    }
}
