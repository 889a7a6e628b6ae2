// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

/**
 * Each method returns at once and ignores the state, request, validation and view it is given.
 */
public class PYPLAddressRecommendationFragment {
    public static void m(PYPLAddressRecommendationFragment pYPLAddressRecommendationFragment, com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState addressRecommendationViewState) {
    }

    public static void o(PYPLAddressRecommendationFragment pYPLAddressRecommendationFragment, android.view.View view) {
    }

    public static void p(PYPLAddressRecommendationFragment pYPLAddressRecommendationFragment, com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest portableShippingAddressRequest, com.paypal.pyplcheckout.data.model.pojo.AddressValidation addressValidation, android.view.View view) {
    }
}
