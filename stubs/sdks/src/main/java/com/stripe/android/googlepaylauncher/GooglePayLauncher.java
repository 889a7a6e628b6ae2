// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
    public static void a(GooglePayLauncher.ResultCallback resultCallback, GooglePayLauncher.Result result) {
    }

    public static void b(GooglePayLauncher.ResultCallback resultCallback, GooglePayLauncher.Result result) {
    }

    public static class Result {
    }

    public interface ResultCallback {
    }
}
