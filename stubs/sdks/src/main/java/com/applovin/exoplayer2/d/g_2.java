// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.d;

/** Internal listener type of the SDK's player. */
public interface g_2 {
    /** Internal dispatcher of this listener's events; its static members do nothing here. */
    final class a_2 {
        private a_2() {
        }

        public static void b(a_2 dispatcher, g_2 listener, int value) {
        }

        public static void c(a_2 dispatcher, g_2 listener) {
        }
    }
}
