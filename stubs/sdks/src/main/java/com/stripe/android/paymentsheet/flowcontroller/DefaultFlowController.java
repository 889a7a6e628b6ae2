// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.paymentsheet.flowcontroller;

public class DefaultFlowController {
    public static void a(DefaultFlowController defaultFlowController, com.stripe.android.link.LinkActivityResult linkActivityResult) {
    }
}
