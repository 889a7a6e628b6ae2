// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

public class OtpLoginFragment {
    public static void o(OtpLoginFragment otpLoginFragment, android.view.View view) {
    }

    public static void p(OtpLoginFragment otpLoginFragment, android.view.View view) {
    }
}
