// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class PaymentMethodsAdapter {
    public static void c(PaymentMethodsAdapter paymentMethodsAdapter, android.view.View view) {
    }

    public static void f(PaymentMethodsAdapter paymentMethodsAdapter, android.view.View view) {
    }

    public static void g(PaymentMethodsAdapter paymentMethodsAdapter, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, android.view.View view) {
    }
}
