// Stand-in for Stripe (billing, not rebuilt here): payments end unpaid.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/** Google Pay through Stripe: ready, but every payment sheet ends failed (unpaid). */
public class GooglePayLauncher {
    private final ResultCallback resultCallback;

    public GooglePayLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback,
            ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // Reports ready at once, unlike Stripe's launcher, which first asks Google Pay whether the
        // device can pay.
        readyCallback.onReady(true);
    }

    public void presentForPaymentIntent(String clientSecret) {
        new Handler(Looper.getMainLooper()).post(() ->
                resultCallback.onResult(new Result.Failed(new Exception("Google Pay payment was not completed."))));
    }

    public static void a(GooglePayLauncher.ResultCallback resultCallback, GooglePayLauncher.Result result) {
    }

    public static void b(GooglePayLauncher.ResultCallback resultCallback, GooglePayLauncher.Result result) {
    }

    public static class Config {
        /**
         * Drops its arguments, while Stripe's Config keeps them.
         */
        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName) {
        }
    }

    public static class Result {
        public static final class Completed extends Result {
        }

        public static final class Canceled extends Result {
        }

        public static final class Failed extends Result {
            public final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }
        }
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }
}
