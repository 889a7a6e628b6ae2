// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {
    public static void d(PayPalTopBannerView payPalTopBannerView, Boolean booleanValue) {
    }

    public static void e(PayPalTopBannerView payPalTopBannerView, Boolean booleanValue) {
    }

    public static void f(PayPalTopBannerView payPalTopBannerView, Boolean booleanValue) {
    }

    public static void c(PayPalTopBannerView payPalTopBannerView, Boolean booleanValue) {
    }
}
