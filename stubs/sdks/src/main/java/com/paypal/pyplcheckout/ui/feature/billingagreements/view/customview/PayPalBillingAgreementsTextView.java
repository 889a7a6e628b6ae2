// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTextView {
    public static void a(PayPalBillingAgreementsTextView payPalBillingAgreementsTextView, com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState baTextState) {
    }

    public static void d(PayPalBillingAgreementsTextView payPalBillingAgreementsTextView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
