// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.mediation.debugger.b.a;

/** Internal type of the SDK's mediation debugger; the app only casts to it. */
public final class a_2 {
    private a_2() {
    }
}
