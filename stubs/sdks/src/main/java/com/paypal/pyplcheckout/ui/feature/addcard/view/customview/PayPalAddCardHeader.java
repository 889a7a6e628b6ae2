// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardHeader {
    public static void a(PayPalAddCardHeader payPalAddCardHeader, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState addCardLoadingState) {
    }
}
