// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2;

/** Internal type of the SDK's player; the app only casts to it. */
public final class ak_2 {
    private ak_2() {
    }
}
