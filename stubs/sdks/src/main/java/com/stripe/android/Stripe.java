// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/** Stripe's client: every card is declined, so a payment method is never created. */
public class Stripe {
    public static final String DECLINED = "Your card was declined.";

    public Stripe(Context context, String publishableKey) {
    }

    /** Answers, on the main thread as Stripe does, with the decline. */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Exception(DECLINED)));
    }
}
