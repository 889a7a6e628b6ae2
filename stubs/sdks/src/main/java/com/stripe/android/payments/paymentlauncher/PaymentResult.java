// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
