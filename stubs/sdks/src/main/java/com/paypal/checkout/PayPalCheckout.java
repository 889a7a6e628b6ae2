// Stand-in for PayPal Checkout (billing, not rebuilt here): checkouts end cancelled, unpaid.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.shipping.OnShippingChange;

/** The PayPal sheet: it asks for the order, then the buyer leaves it, so every checkout ends in onCancel. */
public final class PayPalCheckout {
    private static OnCancel onCancel;

    private PayPalCheckout() {
    }

    public static void registerCallbacks(OnApprove onApprove, OnShippingChange onShippingChange, OnCancel cancel,
            OnError onError) {
        onCancel = cancel;
    }

    public static void startCheckout(CreateOrder createOrder) {
        createOrder.create(new CreateOrderActions());
        OnCancel cancel = onCancel;
        if (cancel != null) {
            new Handler(Looper.getMainLooper()).post(cancel::onCancel);
        }
    }
}
