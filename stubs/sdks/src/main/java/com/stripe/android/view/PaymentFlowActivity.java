// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class PaymentFlowActivity {
    public static void n(PaymentFlowActivity paymentFlowActivity, java.util.List list, Object object) {
    }

    public static void o(PaymentFlowActivity paymentFlowActivity, Object object) {
    }
}
