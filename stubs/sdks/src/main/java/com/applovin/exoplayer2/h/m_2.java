// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.h;

/** Internal type of the SDK's player; the app only casts to it. */
public final class m_2 {
    private m_2() {
    }
}
