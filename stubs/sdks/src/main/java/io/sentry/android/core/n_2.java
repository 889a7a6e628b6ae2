// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.android.core;

public class n_2 {
    public void b(io.sentry.x_2 transaction) {
    }
}
