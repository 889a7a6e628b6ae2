// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncherViewModel {
    public void onPaymentFlowResult$payments_core_release(com.stripe.android.payments.PaymentFlowResult.Unvalidated result) {
    }
}
