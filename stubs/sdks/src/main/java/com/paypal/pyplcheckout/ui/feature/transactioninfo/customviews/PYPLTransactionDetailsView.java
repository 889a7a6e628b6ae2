// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView pYPLTransactionDetailsView, com.paypal.pyplcheckout.domain.debug.TransactionDetails transactionDetails) {
    }
}
