// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry;

public class u1_2 {
}
