// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardNoFIHeader {
    public static void a(PayPalAddCardNoFIHeader payPalAddCardNoFIHeader, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState addCardLoadingState) {
    }

    public static void b(PayPalAddCardNoFIHeader payPalAddCardNoFIHeader, android.view.View view) {
    }
}
