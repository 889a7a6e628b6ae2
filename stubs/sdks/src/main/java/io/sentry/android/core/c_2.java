// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.android.core;

import io.sentry.n2_2;

public class c_2 {
    public n2_2 f;
}
