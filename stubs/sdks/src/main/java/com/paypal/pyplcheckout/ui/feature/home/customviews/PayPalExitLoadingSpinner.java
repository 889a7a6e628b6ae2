// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExitLoadingSpinner {
    public static void a(PayPalExitLoadingSpinner payPalExitLoadingSpinner, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
