// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionActivity {
    public static void n(Stripe3ds2TransactionActivity stripe3ds2TransactionActivity, com.stripe.android.payments.PaymentFlowResult.Unvalidated unvalidated) {
    }
}
