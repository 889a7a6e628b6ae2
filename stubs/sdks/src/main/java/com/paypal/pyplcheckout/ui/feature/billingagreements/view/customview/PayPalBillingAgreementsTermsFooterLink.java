// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * Both methods do nothing with the footer state and view they get.
 */
public class PayPalBillingAgreementsTermsFooterLink {
    public static void a(PayPalBillingAgreementsTermsFooterLink payPalBillingAgreementsTermsFooterLink, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState baTermsFooterState) {
    }

    public static void b(PayPalBillingAgreementsTermsFooterLink payPalBillingAgreementsTermsFooterLink, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState baTermsFooterState, android.view.View view) {
    }
}
