// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

/**
 * Stripe's PaymentMethodsActivity is an Android activity, but this class extends nothing.
 */
public class PaymentMethodsActivity {
    public static void n(androidx.activity.result.ActivityResultLauncher activityResultLauncher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void o(PaymentMethodsActivity paymentMethodsActivity, String string) {
    }

    public static void p(PaymentMethodsActivity paymentMethodsActivity, Object object) {
    }

    public static void q(PaymentMethodsActivity paymentMethodsActivity, Boolean booleanValue) {
    }
}
