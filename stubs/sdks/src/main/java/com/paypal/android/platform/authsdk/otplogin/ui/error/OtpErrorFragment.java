// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {
    public static void n(OtpErrorFragment otpErrorFragment, OtpErrorViewModel.OtpErrorViewState otpErrorViewState) {
    }
}
