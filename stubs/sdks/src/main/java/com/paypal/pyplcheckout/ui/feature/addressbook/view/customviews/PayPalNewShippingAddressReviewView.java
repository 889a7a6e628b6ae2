// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * All three methods have empty bodies and ignore the view, flag, labels and state passed in.
 */
public class PayPalNewShippingAddressReviewView {
    public static void e(PayPalNewShippingAddressReviewView payPalNewShippingAddressReviewView, android.view.View view, boolean flag) {
    }

    public static void g(PayPalNewShippingAddressReviewView payPalNewShippingAddressReviewView, com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels addressFieldLabels) {
    }

    public static void h(PayPalNewShippingAddressReviewView payPalNewShippingAddressReviewView, com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState addressReviewState) {
    }
}
