// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2;

/** Internal type of the SDK's player; the app only casts to it. */
public final class ac_2 {
    private ac_2() {
    }
}
