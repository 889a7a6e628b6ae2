// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class ComposeFormDataCollectionFragment {
    public static void m(ComposeFormDataCollectionFragment composeFormDataCollectionFragment, Boolean booleanValue) {
    }
}
