// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * All five methods have empty bodies, so the Boolean, state, view and contingency arguments change
 * nothing in this stub.
 */
public class PayPalBillingAgreementsInfoHeader {
    public static void b(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, android.view.View view) {
    }

    public static void d(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, Boolean booleanValue) {
    }

    public static void e(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState baInfoHeaderState) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, Boolean booleanValue) {
    }

    public static void c(PayPalBillingAgreementsInfoHeader payPalBillingAgreementsInfoHeader, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
