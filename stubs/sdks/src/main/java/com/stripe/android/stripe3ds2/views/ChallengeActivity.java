// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.stripe3ds2.views;

/**
 * Stripe's ChallengeActivity is an Android activity, but this class extends nothing.
 */
public class ChallengeActivity {
    public static void n(ChallengeActivity challengeActivity, com.stripe.android.stripe3ds2.transaction.ChallengeAction challengeAction) {
    }

    public static void r(ThreeDS2Button threeDS2Button, ChallengeActivity challengeActivity, android.view.View view) {
    }

    public static void q(ChallengeActivity challengeActivity, com.stripe.android.stripe3ds2.transaction.ChallengeResult challengeResult) {
    }
}
