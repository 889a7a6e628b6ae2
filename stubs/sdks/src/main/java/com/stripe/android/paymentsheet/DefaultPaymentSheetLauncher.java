// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet;

public class DefaultPaymentSheetLauncher {
    public static void c(PaymentSheetResultCallback paymentSheetResultCallback, PaymentSheetResult paymentSheetResult) {
    }
}
