// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

/**
 * Each method is empty and ignores the flag, alert state or navigation it is given.
 */
public class HomeFragment {
    public static void n(HomeFragment homeFragment, Boolean booleanValue) {
    }

    public static void o(HomeFragment homeFragment, Boolean booleanValue) {
    }

    public static void q(HomeFragment homeFragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState addCardAlertViewState) {
    }

    public static void r(HomeFragment homeFragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation addCardNavigation) {
    }
}
