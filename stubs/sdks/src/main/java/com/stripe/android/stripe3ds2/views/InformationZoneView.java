// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.stripe3ds2.views;

public class InformationZoneView {
    public static void c(InformationZoneView informationZoneView, android.view.View view) {
    }
}
