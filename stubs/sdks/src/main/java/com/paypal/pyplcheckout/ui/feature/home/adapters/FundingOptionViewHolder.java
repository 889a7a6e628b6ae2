// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

/**
 * The constructor hands itemView to RecyclerView.ViewHolder as the library does, but c and d are
 * empty.
 */
public class FundingOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FundingOptionViewHolder(android.view.View itemView) {
        super(itemView);
    }

    public static void c(FundingOptionViewHolder fundingOptionViewHolder, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.PaymentSourceUiModel paymentSourceUiModel, android.view.View view) {
    }

    public static void d(FundingOptionViewHolder fundingOptionViewHolder, com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel.PaymentSourceUiModel paymentSourceUiModel, Object object, android.view.View view) {
    }
}
