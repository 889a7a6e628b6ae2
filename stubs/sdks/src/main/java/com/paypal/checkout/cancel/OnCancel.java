// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
