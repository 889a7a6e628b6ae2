// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.activities;

public class PYPLHomeActivity {
    public static void o(PYPLHomeActivity pYPLHomeActivity, Boolean booleanValue) {
    }

    public static void q(PYPLHomeActivity pYPLHomeActivity, Boolean booleanValue) {
    }

    public static void n(PYPLHomeActivity pYPLHomeActivity, com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel.State state) {
    }
}
