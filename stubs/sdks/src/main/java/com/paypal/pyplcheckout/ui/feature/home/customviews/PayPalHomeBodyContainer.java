// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {
    public static void a(PayPalHomeBodyContainer payPalHomeBodyContainer, Boolean booleanValue) {
    }
}
