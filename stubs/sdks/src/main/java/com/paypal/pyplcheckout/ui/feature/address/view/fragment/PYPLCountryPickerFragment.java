// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

public class PYPLCountryPickerFragment {
    public static void m(PYPLCountryPickerFragment pYPLCountryPickerFragment, com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent countryPickerEvent) {
    }
}
