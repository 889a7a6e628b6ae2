// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.transport;

public class n_2 {
}
