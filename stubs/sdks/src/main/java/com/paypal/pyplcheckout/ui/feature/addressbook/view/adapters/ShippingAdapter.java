// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

/**
 * ItemViewHolder.c has an empty body and ignores all its arguments in this stub.
 */
public class ShippingAdapter {
    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(ShippingAdapter.ShippingAdapterClickListener shippingAdapterClickListener, ShippingAdapter shippingAdapter, ShippingAdapter.ItemViewHolder itemViewHolder, ShippingAdapter.CountryAdapterClickListener countryAdapterClickListener, android.view.View view) {
        }
    }

    public interface ShippingAdapterClickListener {
    }
}
