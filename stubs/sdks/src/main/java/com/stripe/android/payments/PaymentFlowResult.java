// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.payments;

public class PaymentFlowResult {
    public static class Unvalidated {
    }
}
