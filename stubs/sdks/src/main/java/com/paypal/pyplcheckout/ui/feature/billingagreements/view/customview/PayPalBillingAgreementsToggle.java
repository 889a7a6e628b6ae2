// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * Every method is empty, so toggle states, Boolean flags and contingency events are dropped here.
 */
public class PayPalBillingAgreementsToggle {
    public static void b(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, Boolean booleanValue) {
    }

    public static void c(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, Boolean booleanValue) {
    }

    public static void d(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void e(PayPalBillingAgreementsToggle payPalBillingAgreementsToggle, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState baToggleState) {
    }
}
