// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.bolts;

public class Task {
    public static final class Companion {
        public static void a(java.util.concurrent.ScheduledFuture<?> future, TaskCompletionSource<?> source) {
        }
    }
}
