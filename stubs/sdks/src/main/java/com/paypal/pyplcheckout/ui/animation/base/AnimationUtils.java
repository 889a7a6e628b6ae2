// Stand-in for PayPal checkout (billing, not rebuilt here): payments end unpaid.
package com.paypal.pyplcheckout.ui.animation.base;

public class AnimationUtils {
    public static void c(android.view.View view, android.view.animation.Animation animation) {
    }
}
