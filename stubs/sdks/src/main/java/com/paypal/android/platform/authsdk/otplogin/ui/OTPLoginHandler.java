// Stand-in for PayPal auth (sign-in, not rebuilt here): sign-in ends cancelled.
package com.paypal.android.platform.authsdk.otplogin.ui;

/** Runs the one-time-code login; never reached in this build. */
public class OTPLoginHandler {
}
