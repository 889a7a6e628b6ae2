// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet;

/**
 * Stripe's PaymentSheetActivity is an Android activity, but this class extends nothing and cannot
 * be launched.
 */
public class PaymentSheetActivity {
    public static void B(PaymentSheetActivity paymentSheetActivity, Boolean booleanValue) {
    }

    public static void D(PaymentSheetActivity paymentSheetActivity, PaymentSheetResult paymentSheetResult) {
    }

    public static void G(PaymentSheetActivity paymentSheetActivity, android.view.View view) {
    }

    public static void J(PaymentSheetActivity paymentSheetActivity, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event event) {
    }

    public static void M(PaymentSheetActivity paymentSheetActivity, com.stripe.android.paymentsheet.model.PaymentSheetViewState paymentSheetViewState) {
    }

    public static void H(kotlin.jvm.functions.Function1 function1, com.stripe.android.paymentsheet.model.PaymentSheetViewState paymentSheetViewState) {
    }
}
