// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class NativeAddCardViewHolder {
    public static void c(NativeAddCardViewHolder nativeAddCardViewHolder, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.AddCardUiModel.Native nativeValue, android.view.View view) {
    }
}
