// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalEnterLoadingSpinner {
    public static void a(PayPalEnterLoadingSpinner payPalEnterLoadingSpinner, Boolean booleanValue) {
    }

    public static void b(PayPalEnterLoadingSpinner payPalEnterLoadingSpinner, PayPalEnterLoadingSpinner.LoadingTextPhases loadingTextPhases) {
    }

    public static class LoadingTextPhases {
    }
}
