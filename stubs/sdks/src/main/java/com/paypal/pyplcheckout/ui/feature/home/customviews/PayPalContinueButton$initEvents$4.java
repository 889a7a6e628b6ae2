// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalContinueButton$initEvents$4 {
    public static void a(PayPalContinueButton payPalContinueButton, android.view.View view) {
    }
}
