// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressSearchView {
    public static void a(PayPalNewShippingAddressSearchView payPalNewShippingAddressSearchView, Boolean booleanValue) {
    }

    public static void d(PayPalNewShippingAddressSearchView payPalNewShippingAddressSearchView, Object object) {
    }

    public static void e(PayPalNewShippingAddressSearchView payPalNewShippingAddressSearchView, java.util.List list) {
    }
}
