// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

public class PYPLNewShippingAddressReviewFragment {
    public static void m(PYPLNewShippingAddressReviewFragment pYPLNewShippingAddressReviewFragment, com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState addressReviewState) {
    }
}
