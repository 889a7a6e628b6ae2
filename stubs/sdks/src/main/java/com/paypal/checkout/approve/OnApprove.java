// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
