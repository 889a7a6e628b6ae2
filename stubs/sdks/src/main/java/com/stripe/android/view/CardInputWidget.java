// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

import com.stripe.android.model.PaymentMethodCreateParams;

/** An empty card field that can stand in a layout; it holds no card details and hands on a card that Stripe declines. */
public class CardInputWidget extends android.widget.FrameLayout {
    public CardInputWidget(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(CardInputWidget cardInputWidget, android.view.View view, boolean flag) {
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams();
    }

    public void setCardHint(String hint) {
    }
}
