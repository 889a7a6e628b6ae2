// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCryptoCurrencyConversionView {
    public static void e(PayPalCryptoCurrencyConversionView payPalCryptoCurrencyConversionView, Boolean booleanValue) {
    }
}
