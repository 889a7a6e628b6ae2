// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Every method is empty, so shipping methods, addresses, flags and events never reach the view.
 */
public class ShippingView {
    public static void c(ShippingView shippingView, Boolean booleanValue) {
    }

    public static void f(ShippingView shippingView, com.paypal.pyplcheckout.data.model.pojo.ShippingMethods shippingMethods) {
    }

    public static void p(ShippingView shippingView, Boolean booleanValue) {
    }

    public static void y(ShippingView shippingView, com.paypal.pyplcheckout.data.model.pojo.ShippingAddress shippingAddress) {
    }

    public static void b(ShippingView shippingView, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel contingencyEventsModel) {
    }
}
