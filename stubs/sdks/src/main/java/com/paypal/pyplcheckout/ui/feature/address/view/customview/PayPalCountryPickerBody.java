// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerBody {
    public static void b(PayPalCountryPickerBody payPalCountryPickerBody, com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState countryPickerState) {
    }
}
