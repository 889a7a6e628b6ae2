// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.clientreport;

public enum e_2 {
    NETWORK_ERROR
}
