// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login;

public class LoginFragment {
    public static void n(Object object, androidx.activity.result.ActivityResult activityResult) {
    }
}
