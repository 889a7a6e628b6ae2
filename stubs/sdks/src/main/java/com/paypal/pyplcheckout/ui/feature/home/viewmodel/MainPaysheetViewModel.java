// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class MainPaysheetViewModel {
    public static void r(MainPaysheetViewModel mainPaysheetViewModel) {
    }

    public static void y(com.paypal.pyplcheckout.common.events.Events events, com.paypal.pyplcheckout.data.api.interfaces.Status status) {
    }
}
