// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

/** An empty card field that can stand in a layout; it never holds card details. */
public class CardInputWidget extends android.widget.FrameLayout {
    public CardInputWidget(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(CardInputWidget cardInputWidget, android.view.View view, boolean flag) {
    }
}
