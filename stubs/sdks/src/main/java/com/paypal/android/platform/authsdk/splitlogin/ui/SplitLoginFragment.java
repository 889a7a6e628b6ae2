// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.splitlogin.ui;

public class SplitLoginFragment {
    public static void m(SplitLoginFragment splitLoginFragment, android.view.View view) {
    }

    public static void n(SplitLoginFragment splitLoginFragment, android.view.View view) {
    }
}
