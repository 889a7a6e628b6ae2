// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.login;

public class DeviceAuthDialog {
    public static void q(DeviceAuthDialog deviceAuthDialog, android.view.View view) {
    }
}
