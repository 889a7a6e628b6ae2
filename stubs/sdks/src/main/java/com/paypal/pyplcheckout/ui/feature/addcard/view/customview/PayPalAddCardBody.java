// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardBody {
    public static void b(PayPalAddCardBody payPalAddCardBody, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState addCardLoadingState) {
    }
}
