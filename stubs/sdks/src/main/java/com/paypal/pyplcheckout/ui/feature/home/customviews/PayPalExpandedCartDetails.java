// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExpandedCartDetails {
    public static void e(PayPalExpandedCartDetails payPalExpandedCartDetails, Boolean booleanValue) {
    }

    public static void i(PayPalExpandedCartDetails payPalExpandedCartDetails, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void j(PayPalExpandedCartDetails payPalExpandedCartDetails, Boolean booleanValue) {
    }
}
