// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.android.core;

import android.app.Activity;

public class b_2 {
    public final Tracker a = new Tracker();

    public static class Tracker {
        public final Hook a = new Hook();
    }

    public static class Hook {
        public void a(Activity activity) {
        }
    }
}
