// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class j1_2 {
    public final Object n = new Object();
    public e0_2 b;
    public Object d;

    public void a() {
        b = null;
    }

    public void b(e0_2 transaction) {
        b = transaction;
    }
}
