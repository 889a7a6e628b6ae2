// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet;

/**
 * Stripe's PaymentOptionsActivity is an Android activity, but this class extends nothing.
 */
public class PaymentOptionsActivity {
    public static void B(PaymentOptionsActivity paymentOptionsActivity, com.stripe.android.paymentsheet.model.PaymentSelection paymentSelection) {
    }

    public static void D(PaymentOptionsActivity paymentOptionsActivity, PaymentOptionResult paymentOptionResult) {
    }

    public static void F(PaymentOptionsActivity paymentOptionsActivity, PaymentOptionContract.Args args, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event event) {
    }

    public static void G(PaymentOptionsActivity paymentOptionsActivity, String string) {
    }
}
