// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet;

public class PaymentSheetViewModel {
    public static void d(PaymentSheetViewModel paymentSheetViewModel, PaymentSheetViewModel.CheckoutIdentifier checkoutIdentifier, androidx.lifecycle.MediatorLiveData mediatorLiveData, com.stripe.android.paymentsheet.model.PaymentSheetViewState paymentSheetViewState) {
    }

    public static class CheckoutIdentifier {
    }
}
