// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.captcha.ui;

public class CaptchaChallengeFragment {
    public static void p(CaptchaChallengeFragment captchaChallengeFragment, com.paypal.android.platform.authsdk.authcommon.ui.webview.Result result) {
    }
}
