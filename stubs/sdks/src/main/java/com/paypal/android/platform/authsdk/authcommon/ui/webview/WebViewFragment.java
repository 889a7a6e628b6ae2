// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    public static void n(WebViewFragment webViewFragment, Boolean booleanValue) {
    }

    public static void o(WebViewFragment webViewFragment, Boolean booleanValue) {
    }

    public static void m(WebViewFragment webViewFragment, Boolean booleanValue) {
    }
}
