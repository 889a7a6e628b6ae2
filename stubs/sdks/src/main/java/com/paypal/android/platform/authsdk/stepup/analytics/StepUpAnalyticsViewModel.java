// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.stepup.analytics;

public class StepUpAnalyticsViewModel {
    public static void b(StepUpAnalyticsViewModel stepUpAnalyticsViewModel, com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent stepUpEvent) {
    }
}
