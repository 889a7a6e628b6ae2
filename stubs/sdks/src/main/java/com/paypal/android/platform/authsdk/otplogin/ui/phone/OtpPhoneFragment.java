// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

public class OtpPhoneFragment {
    public static void q(OtpPhoneFragment otpPhoneFragment, android.view.View view) {
    }
}
