// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.mediation.debugger.ui.d;

/** Internal list type of the SDK's mediation debugger. */
public final class d_2 {
    private d_2() {
    }

    /** Internal click callback of a list cell. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 cell);
    }
}
