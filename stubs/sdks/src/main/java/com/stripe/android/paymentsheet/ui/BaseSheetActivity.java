// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.ui;

/**
 * Stripe's BaseSheetActivity is an activity base class, but this one extends nothing.
 */
public class BaseSheetActivity {
    public static void A(BaseSheetActivity baseSheetActivity, android.view.View view) {
    }

    public static void n(BaseSheetActivity baseSheetActivity, Boolean booleanValue) {
    }

    public static void q(BaseSheetActivity baseSheetActivity, Boolean booleanValue) {
    }

    public static void u(BaseSheetActivity baseSheetActivity, Boolean booleanValue) {
    }

    public static void x(PrimaryButton.UIState uIState, android.view.View view) {
    }
}
