// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
