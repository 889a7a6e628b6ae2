// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads;

/** Internal SDK type. */
public final class n5_2 {
    private n5_2() {
    }

    /** Internal static member the app's dispatcher calls; it does nothing here. */
    public static void a(String name, Runnable task) {
    }
}
