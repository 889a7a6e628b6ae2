// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class CardInputWidget {
    public static void c(CardInputWidget cardInputWidget, android.view.View view, boolean flag) {
    }
}
