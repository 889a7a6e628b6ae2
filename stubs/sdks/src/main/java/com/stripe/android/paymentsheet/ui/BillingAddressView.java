// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.ui;

public class BillingAddressView {
    public static void b(BillingAddressView billingAddressView, android.view.View view, boolean flag) {
    }
}
