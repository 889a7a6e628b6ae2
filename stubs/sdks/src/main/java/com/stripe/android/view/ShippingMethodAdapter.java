// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class ShippingMethodAdapter {
    public static void c(ShippingMethodAdapter shippingMethodAdapter, ShippingMethodAdapter.ShippingMethodViewHolder shippingMethodViewHolder, android.view.View view) {
    }

    public static class ShippingMethodViewHolder {
    }
}
