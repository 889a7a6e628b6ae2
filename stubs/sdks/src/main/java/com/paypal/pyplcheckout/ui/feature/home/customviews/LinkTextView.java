// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class LinkTextView {
    public static void d(LinkTextView linkTextView, android.view.View view) {
    }
}
