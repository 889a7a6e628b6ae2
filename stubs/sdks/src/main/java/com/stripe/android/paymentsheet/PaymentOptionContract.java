// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
    }
}
