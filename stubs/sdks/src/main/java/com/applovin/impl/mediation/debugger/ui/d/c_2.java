// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.mediation.debugger.ui.d;

/** Internal list cell type of the SDK's mediation debugger; the app only casts to it. */
public final class c_2 {
    private c_2() {
    }
}
