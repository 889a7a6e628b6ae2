// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/**
 * All four methods are empty and ignore the balance state, flags and events.
 */
public class AvailablePpBalanceView {
    public static void a(AvailablePpBalanceView availablePpBalanceView, Boolean booleanValue) {
    }

    public static void b(AvailablePpBalanceView availablePpBalanceView, Boolean booleanValue) {
    }

    public static void f(AvailablePpBalanceView availablePpBalanceView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void h(AvailablePpBalanceView availablePpBalanceView, AvailableBalanceState availableBalanceState) {
    }
}
