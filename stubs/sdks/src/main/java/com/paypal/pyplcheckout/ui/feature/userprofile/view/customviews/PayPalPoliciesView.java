// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalPoliciesView {
    public static void a(PayPalPoliciesView payPalPoliciesView, com.paypal.pyplcheckout.domain.userprofile.model.UserState userState) {
    }
}
