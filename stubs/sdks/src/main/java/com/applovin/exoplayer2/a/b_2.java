// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.a;

/** Internal listener type of the SDK's player; the app only casts to it and to its nested type. */
public interface b_2 {
    /** Internal event-time type; the app only casts to it. */
    final class a_2 {
        private a_2() {
        }
    }
}
