// Stand-in for ironSource / LevelPlay (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.ironsource.sdk.k;

import android.view.View;

/** Internal SDK type. */
public final class e_2 {
    private e_2() {
    }

    /** Internal nested type; the app only casts to it. */
    public static final class b_2 {
        private b_2() {
        }
    }

    /** Internal static member the app's click dispatcher calls; it does nothing here. */
    public static void b(e_2 target, b_2 item, View view) {
    }
}
