// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.captcha.analytics;

public class CaptchaAnalyticsViewModel {
    public static void b(CaptchaAnalyticsViewModel captchaAnalyticsViewModel, com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent captchaEvent) {
    }
}
