// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalLogoutView {
    public static void a(PayPalLogoutView payPalLogoutView) {
    }
}
