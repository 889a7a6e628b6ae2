// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import java.util.List;

/** Internal screen of the SDK's mediation debugger. Its static members do nothing here. */
public final class d_2 {
    private d_2() {
    }

    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk,
            MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void c(d_2 screen, List items, o_2 sdk,
            com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
