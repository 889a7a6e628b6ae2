// Stand-in for Facebook Login (sign-in, not rebuilt here): sign-in ends cancelled.
package com.facebook.appevents;

public class AppEventsLoggerImpl {
    public static final class Companion {
        public static void b(android.content.Context context, AppEventsLoggerImpl logger) {
        }
    }
}
