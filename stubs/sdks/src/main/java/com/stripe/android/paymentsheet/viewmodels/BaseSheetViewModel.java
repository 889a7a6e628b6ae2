// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    public static class Event {
    }
}
