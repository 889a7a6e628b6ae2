// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class l0_2 extends io.sentry.vendor.gson.stream.a_2 {
}
