// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}
