// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.b;

/** Internal type of the SDK's player. */
public final class g_2 {
    private g_2() {
    }

    /** Internal event dispatcher; its static member does nothing here. */
    public static final class a_2 {
        private a_2() {
        }

        public static void g(a_2 dispatcher, String value) {
        }
    }
}
