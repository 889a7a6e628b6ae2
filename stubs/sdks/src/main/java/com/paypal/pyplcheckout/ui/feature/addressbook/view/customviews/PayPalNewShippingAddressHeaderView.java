// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressHeaderView {
    public static void a(PayPalNewShippingAddressHeaderView payPalNewShippingAddressHeaderView, String string) {
    }
}
