// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
    public static class UIState {
    }
}
