// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.stripe3ds2.views;

/**
 * Stripe's ChallengeFragment is a Fragment, but this class extends nothing and cannot be hosted.
 */
public class ChallengeFragment {
    public static void n(ChallengeFragment challengeFragment, android.view.View view) {
    }

    public static void o(ChallengeFragment challengeFragment, String string) {
    }

    public static void p(ChallengeFragment challengeFragment, Object object) {
    }

    public static void q(android.widget.ImageView imageView, android.graphics.Bitmap bitmap) {
    }

    public static void r(ChallengeFragment challengeFragment, android.view.View view) {
    }

    public static void m(ChallengeFragment challengeFragment, com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult challengeRequestResult) {
    }
}
