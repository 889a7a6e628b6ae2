// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalProfileInfoView {
    public static void a(PayPalProfileInfoView payPalProfileInfoView, com.paypal.pyplcheckout.domain.userprofile.model.UserState userState) {
    }
}
