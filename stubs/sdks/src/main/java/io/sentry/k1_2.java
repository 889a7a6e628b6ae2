// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public interface k1_2 {
    void d(j1_2 scope);
}
