// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.utils;

public class PYPLCheckoutUtils {
    public static void f(com.paypal.pyplcheckout.instrumentation.constants.PEnums.EventCode eventCode, PYPLCheckoutUtils pYPLCheckoutUtils, android.view.View view) {
    }
}
