// Stand-in for ironSource / LevelPlay (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.ironsource.mediationsdk.testSuite.e;

/** Internal type of the SDK's test suite. */
public final class b_2 {
    private b_2() {
    }

    /** Internal static member the app's dispatcher calls; it does nothing here. */
    public static void d(b_2 target, String value) {
    }
}
