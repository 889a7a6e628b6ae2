// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class OfferViewHolder {
    public static void c(OfferViewHolder offerViewHolder, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.OfferCardUiModel offerCardUiModel, android.view.View view) {
    }
}
