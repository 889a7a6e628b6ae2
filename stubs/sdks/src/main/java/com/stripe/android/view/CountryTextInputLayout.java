// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.view;

public class CountryTextInputLayout {
    public static void b(CountryTextInputLayout countryTextInputLayout, android.view.View view, boolean flag) {
    }
}
