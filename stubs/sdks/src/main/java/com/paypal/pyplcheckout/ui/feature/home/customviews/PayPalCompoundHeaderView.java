// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Each method is empty and leaves the view untouched, whatever user state, flag or event is
 * passed.
 */
public class PayPalCompoundHeaderView {
    public static void a(PayPalCompoundHeaderView payPalCompoundHeaderView, Boolean booleanValue) {
    }

    public static void c(PayPalCompoundHeaderView payPalCompoundHeaderView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void f(PayPalCompoundHeaderView payPalCompoundHeaderView, Boolean booleanValue) {
    }

    public static void g(PayPalCompoundHeaderView payPalCompoundHeaderView, com.paypal.pyplcheckout.domain.userprofile.model.UserState userState) {
    }
}
