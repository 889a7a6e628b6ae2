// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

public class ShippingMethodsAdapter {
    public static class ItemViewHolder {
        public static void c(ShippingMethodsAdapter.ShippingMethodsAdapterClickListener shippingMethodsAdapterClickListener, ShippingMethodsAdapter shippingMethodsAdapter, ShippingMethodsAdapter.ItemViewHolder itemViewHolder, android.view.View view) {
        }
    }

    public interface ShippingMethodsAdapterClickListener {
    }
}
