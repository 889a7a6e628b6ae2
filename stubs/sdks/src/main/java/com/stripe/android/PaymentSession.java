// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android;

public class PaymentSession {
    public static void a(PaymentSession paymentSession, PaymentSessionData paymentSessionData) {
    }

    public static void c(PaymentSession paymentSession, PaymentSessionViewModel.NetworkState networkState) {
    }
}
