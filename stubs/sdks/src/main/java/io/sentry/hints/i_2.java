// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.hints;

public class i_2 {
}
