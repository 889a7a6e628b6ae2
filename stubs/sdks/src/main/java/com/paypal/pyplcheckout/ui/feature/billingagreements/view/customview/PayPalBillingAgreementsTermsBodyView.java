// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTermsBodyView {
    public static void a(PayPalBillingAgreementsTermsBodyView payPalBillingAgreementsTermsBodyView, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState baTermsState) {
    }
}
