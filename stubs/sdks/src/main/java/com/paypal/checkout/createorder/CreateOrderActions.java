// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout.createorder;

/** Takes the order the app made for the checkout. */
public class CreateOrderActions {
    public String orderId;

    public void set(String orderId) {
        this.orderId = orderId;
    }
}
