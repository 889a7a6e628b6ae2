// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalProfileHeaderView {
    public static void a(PayPalProfileHeaderView payPalProfileHeaderView, com.paypal.pyplcheckout.domain.userprofile.model.UserState userState) {
    }
}
