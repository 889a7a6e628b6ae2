// Stand-in for Sentry internals (not rebuilt here): records and sends nothing.
package io.sentry.android.core.internal.gestures;

import io.sentry.e0_2;

public class c_2 {
    public e0_2 g;
}
