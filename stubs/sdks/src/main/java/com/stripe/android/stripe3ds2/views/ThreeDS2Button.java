// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button {
}
