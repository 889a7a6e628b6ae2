// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/**
 * All six methods take a String and discard it, so no text is set on the view.
 */
public class PayPalConversionRateInfoView {
    public static void a(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void c(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void d(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void e(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void f(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }

    public static void b(PayPalConversionRateInfoView payPalConversionRateInfoView, String string) {
    }
}
