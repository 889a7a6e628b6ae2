// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class AddPaymentMethodFpxView {
    public static void a(AddPaymentMethodFpxView addPaymentMethodFpxView, com.stripe.android.model.BankStatuses bankStatuses) {
    }
}
