// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

public class PYPLAddCardFragment {
    public static void m(PYPLAddCardFragment pYPLAddCardFragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation addCardNavigation) {
    }

    public static void n(PYPLAddCardFragment pYPLAddCardFragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState addCardAlertViewState) {
    }
}
