// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity {
    public static void n(PaymentAuthWebViewActivity paymentAuthWebViewActivity, Boolean booleanValue) {
    }
}
