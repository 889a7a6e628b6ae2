// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class AddPaymentMethodActivity {
    public static void n(AddPaymentMethodActivity addPaymentMethodActivity, Object object) {
    }

    public static void o(AddPaymentMethodActivity addPaymentMethodActivity, Object object) {
    }
}
