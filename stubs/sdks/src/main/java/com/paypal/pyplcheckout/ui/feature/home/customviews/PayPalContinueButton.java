// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * All five methods are empty, and a and b ignore the transition name, strings, view and dialog
 * maker.
 */
public class PayPalContinueButton {
    public static void a(com.paypal.pyplcheckout.instrumentation.constants.PEnums.TransitionName transitionName, String string, String string2, Object object, android.view.View view) {
    }

    public static void b(com.paypal.pyplcheckout.instrumentation.constants.PEnums.TransitionName transitionName, String string, com.paypal.pyplcheckout.ui.utils.DialogMaker dialogMaker) {
    }

    public static void c(PayPalContinueButton payPalContinueButton, Boolean booleanValue) {
    }

    public static void e(PayPalContinueButton payPalContinueButton, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }

    public static void f(PayPalContinueButton payPalContinueButton, Boolean booleanValue) {
    }
}
