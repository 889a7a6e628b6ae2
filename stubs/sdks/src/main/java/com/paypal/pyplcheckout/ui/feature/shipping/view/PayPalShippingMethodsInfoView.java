// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

public class PayPalShippingMethodsInfoView {
    public static void b(PayPalShippingMethodsInfoView payPalShippingMethodsInfoView, java.util.List list) {
    }
}
