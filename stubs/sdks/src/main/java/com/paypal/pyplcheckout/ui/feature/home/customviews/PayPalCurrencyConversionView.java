// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Every method is empty, so the conversion type, flags and contingency events are ignored.
 */
public class PayPalCurrencyConversionView {
    public static void e(PayPalCurrencyConversionView payPalCurrencyConversionView, Boolean booleanValue) {
    }

    public static void g(PayPalCurrencyConversionView payPalCurrencyConversionView, Boolean booleanValue) {
    }

    public static void i(PayPalCurrencyConversionView payPalCurrencyConversionView, com.paypal.pyplcheckout.data.model.CurrencyConversionType currencyConversionType) {
    }

    public static void l(PayPalCurrencyConversionView payPalCurrencyConversionView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
