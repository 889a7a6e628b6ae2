// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.sdk;

/** Internal SDK type; the app only casts to it. */
public final class o_2 {
    private o_2() {
    }
}
