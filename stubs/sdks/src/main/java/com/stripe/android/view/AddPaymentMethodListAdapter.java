// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class AddPaymentMethodListAdapter {
    public static void c(AddPaymentMethodListAdapter addPaymentMethodListAdapter, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, android.view.View view) {
    }
}
