// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public enum m2_2 {
    DEBUG,
    INFO
}
