// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout.approve;

/** An approved order; the stand-in never approves one. */
public class Approval {
    public String orderId;
}
