// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
    }
}
