// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.model;

/** A created payment method; the stand-in never creates one. */
public class PaymentMethod {
    public String id;
}
