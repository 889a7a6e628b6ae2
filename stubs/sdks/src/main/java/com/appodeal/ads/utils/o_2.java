// Stand-in for Appodeal (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.appodeal.ads.utils;

import com.appodeal.ads.l_2;

/** Internal SDK utility type. */
public final class o_2 {
    private o_2() {
    }

    /** Internal callback the app's event router implements. */
    public interface b_2 {
        void a(l_2 value);
    }
}
