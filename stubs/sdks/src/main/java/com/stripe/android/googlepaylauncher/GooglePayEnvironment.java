// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production, Test
}
