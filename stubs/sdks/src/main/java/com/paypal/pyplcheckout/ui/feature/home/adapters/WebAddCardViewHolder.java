// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class WebAddCardViewHolder {
    public static void c(WebAddCardViewHolder webAddCardViewHolder, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.AddCardUiModel.Web web, android.view.View view) {
    }
}
