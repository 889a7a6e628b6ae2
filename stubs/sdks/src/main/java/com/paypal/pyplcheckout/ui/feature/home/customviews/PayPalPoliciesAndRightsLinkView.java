// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * All five methods have empty bodies: a ignores its String and view, and the rest ignore their
 * flag or event.
 */
public class PayPalPoliciesAndRightsLinkView {
    public static void a(String string, PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, android.view.View view) {
    }

    public static void e(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean booleanValue) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean booleanValue) {
    }

    public static void s(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, Boolean booleanValue) {
    }

    public static void p(PayPalPoliciesAndRightsLinkView payPalPoliciesAndRightsLinkView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
