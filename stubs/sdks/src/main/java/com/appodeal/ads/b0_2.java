// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads;

/** Internal SDK type. */
public final class b0_2 {
    private b0_2() {
    }

    /** Internal static member the app's dispatcher calls; it does nothing here. */
    public static void a(b0_2 target, r_2 first, l_2 second) {
    }
}
