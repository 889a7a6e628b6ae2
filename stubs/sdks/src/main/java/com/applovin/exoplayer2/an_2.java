// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2;

/** Internal type of the SDK's player; the app only casts to it and to its nested type. */
public final class an_2 {
    private an_2() {
    }

    /** Internal nested type; the app only casts to it. */
    public static final class a_2 {
        private a_2() {
        }
    }
}
